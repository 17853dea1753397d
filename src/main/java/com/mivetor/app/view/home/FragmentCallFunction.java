/*
 * A java.util.function.Function that hands the stored list to a fragment, with mode choosing the
 * target method: 0 calls showSelectedItems and any other mode calls showGroupNames. The input must
 * be a Fragment that also implements ProgramDetailsView, or the cast throws ClassCastException.
 * andThen and compose use the interface defaults in both modes.
 */
package com.mivetor.app.view.home;

import androidx.fragment.app.Fragment;

import com.mivetor.app.view.main.ProgramDetailsView;

import java.util.function.Function;

import java.util.List;

public final class FragmentCallFunction implements Function {
    public final int mode;
    public final List items;
    public FragmentCallFunction(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }
    @Override
    public final Function andThen(Function function) {
        switch (this.mode) {
            default: {
                return Function.super.andThen(function);
            }
            case 0: {
                return Function.super.andThen(function);
            }
        }
    }
    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            default: {
                Fragment fragment = (Fragment) o;
                int n = DrawerActivity.DEFAULT_ZERO;
                ((ProgramDetailsView) fragment).showGroupNames(this.items);
                // The returned Object carries no data; it only gives apply a non-null result.
                return new Object();
            }
            case 0: {
                Fragment fragment = (Fragment) o;
                int n = DrawerActivity.DEFAULT_ZERO;
                ((ProgramDetailsView) fragment).showSelectedItems(this.items);
                return new Object();
            }
        }
    }
    @Override
    public final Function compose(Function function) {
        switch (this.mode) {
            default: {
                return Function.super.compose(function);
            }
            case 0: {
                return Function.super.compose(function);
            }
        }
    }
}
