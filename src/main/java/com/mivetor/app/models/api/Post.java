/*
 * Empty base type for posts; JourneyPost extends it and adds the content.
 */
package com.mivetor.app.models.api;

public class Post {
}
