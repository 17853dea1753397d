// Stand-in for the bug-reporting SDK's public base activity of its screens (the SDK is not served
// by any registry); the SDK's screens use only what an AndroidX FragmentActivity gives.
package com.instabug.library.core.ui;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
}
