// Stand-in for the Facebook Android SDK (not served by any registry here): the HTTP methods a
// Graph API request names.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
