// A stand-in for the bug-reporting SDK's public State (the SDK is not served by any registry):
// the device and session state attached to a report.
package com.instabug.library.model;

import java.io.Serializable;

public class State implements Serializable {
}
