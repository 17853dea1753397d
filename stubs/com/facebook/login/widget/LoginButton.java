// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): sign-in with Facebook is
// not available on this build, so no token is ever issued and a sign-in attempt reports an error.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    private final List<String> permissions = new ArrayList<>();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook sign-in is not available"));
            }
        });
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        this.callback = null;
    }

    /** The button's words: log out while a Facebook token is current, else log in. */
    public void setButtonText() {
        setText(com.facebook.AccessToken.getCurrentAccessToken() != null ? "Log out" : "Log in with Facebook");
    }

    /** The logo beside the words: the stand-in has no logo drawable, so the button shows none. */
    public void setButtonIcon() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
