/*
 * Collects unrelated static helpers. Several map small integer codes to values: quality codes 1 to
 * 6 to video width, height and bitrate, state codes 1 to 3 to and from names, and other codes to
 * levels and string resources. An unknown code reaches throw null and so throws
 * NullPointerException. The rest build and log strings with StringBuilder, join lists, size
 * varints, inflate layouts, and wrap Apollo calls or values in RxJava sources.
 */
package app.video;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mivetor.app.R;
import com.instabug.library.model.State;

import app.adapters.SuccessConsumer;

import com.apollographql.apollo.internal.RealApolloCall;

import app.apollo.retry.QueryFlow;
import app.apollo.retry.RetryingQuery;

import app.core.SdkState;
import app.core.Settings;

import logging.Logger2;



import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;


import app.support.InstabugLogger;

import app.tasks.SwitchCallable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ViewInflater {
    public static SdkSettings getDefaultSettings() {
        ProcessInfo.getInstance();
        return SdkSettings.getInstance();
    }

    /**
     * Appends to the caller's builder, so whatever it already holds becomes the prefix of the
     * logged line; a null message appends the text null.
     */
    public static void logException(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        InstabugLogger.logError(tag, builder.toString());
    }

    /**
     * Returns normally only for null; any other value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value == null) {
            return;
        }

        throw new ClassCastException();
    }

    public static void logWarning(String prefix, String message, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(message);
        Log.w(tag, builder.toString());
    }

    /**
     * Returns whatever QueryFlow.load() produces; buildObservableList does the same through
     * RetryingQuery.
     */
    public static Observable buildRequest(RealApolloCall features) {
        return new QueryFlow<>(features).load();
    }

    /**
     * Inverse of stringToState: 1, 2 and 3 map to the three names, and any other code throws
     * NullPointerException through throw null.
     */
    public static String stateToString(int state) {
        if (state == 1) {
            return "READY_TO_SEND";
        } else if (state == 2) {
            return "NOT_AVAILABLE";
        } else if (state == 3) {
            return "SYNCED";
        } else {
            throw null;
        }
    }

    /**
     * Null throws NullPointerException and an unknown name throws IllegalArgumentException; for
     * the three known names, stateToString(stringToState(name)) returns name.
     */
    public static int stringToState(String name) {
        if (name != null) {
            if (name.equals("READY_TO_SEND")) {
                return 1;
            } else if (name.equals("NOT_AVAILABLE")) {
                return 2;
            } else if (name.equals("SYNCED")) {
                return 3;
            } else {
                throw new IllegalArgumentException("No enum constant com.instabug.survey.common.models.f.".concat(name));
            }
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * Pairs with getVideoWidth and getVideoBitrate on the same code; for example, quality 4 gives
     * 1920 by 1080 at 5,600,000.
     */
    public static int getVideoHeight(int quality) {
        switch (quality) {
            case 1:
                return 360;
            case 2:
                return 480;
            case 3:
                return 720;
            case 4:
                return 1080;
            case 5:
                return 1440;
            case 6:
                return 2160;
            default:
                throw null;
        }
    }

    /**
     * Codes outside 1 to 6 throw NullPointerException, as in the size lookups.
     */
    public static int getVideoBitrate(int quality) {
        switch (quality) {
            case 1:
                return 700000;
            case 2:
                return 1750000;
            case 3:
                return 3500000;
            case 4:
                return 5600000;
            case 5:
                return 7000000;
            case 6:
                return 28000000;
            default:
                throw null;
        }
    }

    /**
     * Swaps 1 and 3 and keeps 2, so applying it twice returns the input; other values throw
     * NullPointerException.
     */
    public static int toInverseLevel(int level) {
        if (level == 1) {
            return 3;
        } else if (level == 2) {
            return 2;
        } else if (level == 3) {
            return 1;
        } else {
            throw null;
        }
    }

    /**
     * Returns a string resource id: 1 gives the edit label and 2 the delete label.
     */
    public static int getEditLabelRes(int action) {
        if (action == 1) {
            return R.string.menu_edit;
        } else if (action == 2) {
            return R.string.delete;
        } else {
            throw null;
        }
    }

    public static int getInviteTitleRes(int role) {
        if (role == 1) {
            return R.string.invite_participants;
        } else if (role == 2) {
            return R.string.invite_co_curator_title;
        } else {
            throw null;
        }
    }

    /**
     * Codes 1 and 2 both give 640, so quality 1 is 640 by 360 and quality 2 is 640 by 480.
     */
    public static int getVideoWidth(int quality) {
        if (quality != 1) {
            if (quality != 2) {
                if (quality != 3) {
                    if (quality != 4) {
                        if (quality != 5) {
                            if (quality != 6) {
                                throw null;
                            } else {
                                return 3840;
                            }
                        } else {
                            return 2560;
                        }
                    } else {
                        return 1920;
                    }
                } else {
                    return 1280;
                }
            } else {
                return 640;
            }
        } else {
            return 640;
        }
    }

    public static int computeOffset(int value, int extra, int offset) {
        // The size of value written as an unsigned varint: 7 bits a byte.
        int size = (value & -128) == 0 ? 1 : (value & -16384) == 0 ? 2 : (value & -2097152) == 0 ? 3 : (value & -268435456) == 0 ? 4 : 5;
        // Example: value 300 has bits above the low 7 but none above bit 14, so size is 2, and
        // with extra 1 and offset 4 the result is 7. A negative value always takes 5.
        return size + extra + offset;
    }

    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the Context; when attachToRoot is true, the view is attached to
        // root, not to parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static State.StateItem addItem(ArrayList list, State.StateItem item) {
        // Returns a new empty StateItem, not the one just added.
        list.add(item);
        return new State.StateItem<>();
    }

    public static String concatInt(String prefix, int value) {
        // new StringBuilder(prefix) throws NullPointerException on a null prefix, here and in the
        // other helpers that start from a prefix.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatIntString(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        // Appends String.valueOf(fragment), which is either the fragment's toString() output or
        // the text null.
        builder.append(fragment);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStrings(String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        // Mutates the caller's builder and returns all of its content, including what it held
        // before.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Joins with commas and no trailing separator: [a, b, c] gives a,b,c and an empty list gives
     * an empty string. Each element must be a CharSequence, or the cast throws ClassCastException.
     */
    public static String joinList(List items) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }

                builder.append((CharSequence) ",");
            }
        }

        return builder.toString();
    }

    public static StringBuilder appendExceptionTrace(Exception exception, StringBuilder builder, int level, Exception cause, String next) {
        // Writes the message and the stack trace, as Arrays.toString renders it, onto the caller's
        // builder. It then logs that text with cause at level and returns a fresh builder seeded
        // with next for the following message.
        builder.append(exception.getMessage());
        builder.append(Arrays.toString(exception.getStackTrace()));
        Logger2.log(level, builder.toString(), cause);
        return new StringBuilder(next);
    }

    public static StringBuilder appendOomTrace(OutOfMemoryError error, StringBuilder builder, int level, OutOfMemoryError cause, String next) {
        // Same sequence as appendExceptionTrace, for an OutOfMemoryError.
        builder.append(error.getMessage());
        builder.append(Arrays.toString(error.getStackTrace()));
        Logger2.log(level, builder.toString(), cause);
        return new StringBuilder(next);
    }

    public static StringBuilder appendIntThenString(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        // Returns the builder itself rather than a String, so the caller can keep appending.
        return builder;
    }

    public static StringBuilder appendTwoStrings(String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(middle);
        builder.append(suffix);
        return builder;
    }

    public static SdkState getProcessor() {
        Settings.getInstance();
        return SdkState.getInstance();
    }

    public static Flowable buildObservable(Object result, int index, Scheduler scheduler) {
        // Flowable.defer calls the SwitchCallable once per subscription, not when this method
        // runs.
        return Flowable.defer(new SwitchCallable(result, index, scheduler));
    }

    public static Observable mapWithIndex(int index, Observable source) {
        // map is lazy: SuccessConsumer is applied to each item only after the returned Observable
        // is subscribed.
        return source.map(new SuccessConsumer(index));
    }

    public static Observable buildObservableList(RealApolloCall features) {
        return new RetryingQuery<>(features).load();
    }
}
