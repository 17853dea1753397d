/*
 * A Parceler-annotated type with no fields, so its parcel form holds only an identity id.
 */
package com.mivetor.app.view.dialogs.distribute;

import org.parceler.Parcel;

@Parcel
public final class DistributeOptionData {
        public DistributeOptionData(){

        }
}
