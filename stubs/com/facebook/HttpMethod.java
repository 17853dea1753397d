// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): the HTTP methods a
// Graph API request names.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
