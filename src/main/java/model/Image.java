/*
 * Immutable pair of a url and a username with value equality; null is rejected for both fields at
 * construction.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class Image {

	public final String url;

	public final String username;

	public Image(String url, String username) {
		// checkNotNullParameter throws when either argument is null, which lets hashCode and
		// equals use both fields without null checks.
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(username, "username");

		this.url = url;
		this.username = username;
	}

	@Override
	public String toString() {
		return "Image(url=" + this.url + ", username=" + this.username + ')';
	}

	@Override
	public int hashCode() {
		int result = this.url.hashCode() * 31;
		return result + this.username.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof Image)) {
			return false;
		}

		Image otherImage = (Image) other;

		if(!Intrinsics.areEqual(this.url, otherImage.url)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.username, otherImage.username)) {
			return false;
		}

		return true;
	}
}
