/*
 * Parcelable pair of a nullable adapter position and a nullable Rect that describe a layout
 * anchor. A new state starts at position 0 with no rect. A null position is written to the parcel
 * as -1 and read back as null, so a real position of -1 also comes back as null.
 */
package app.layout.anchor;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class AnchorState implements Parcelable
{
    public Integer position;
    public Rect rect;
    public static final Creator<AnchorState> CREATOR;

    static {
        CREATOR = (Creator) new Creator() {
            public final Object createFromParcel( Parcel parcel )
            {
                AnchorState state = AnchorState.create();
                int readPos = parcel.readInt();
                state.position = ( ( readPos == -1 ) ? null : ( Integer.valueOf( readPos ) ) );
                state.rect = ( ( Rect ) parcel.readParcelable( AnchorState.class.getClassLoader() ) );
                return state;
            }


            public final Object[] newArray( int size )
            {
                return new AnchorState[size];
            }
        };
    }


    private AnchorState()
    {
        // Defaults to position 0 and not null; rect stays null until a caller sets it.
        this.position = Integer.valueOf( 0 );
    }

    public static AnchorState create()
    {
        return new AnchorState();
    }

    public final int describeContents()
    {
        return 0;
    }

    public final String toString()
    {
        Object[] objArr = new Object[2];
        objArr[0] = this.position;
        objArr[1] = String.valueOf( this.rect );
        // A null position prints as null under %d.
        return String.format( Locale.getDefault() , "AnchorState. Position = %d, Rect = %s" , objArr );
    }

    public final void writeToParcel( Parcel parcel , int i )
    {
        parcel.writeInt( this.position == null ? -1 : this.position.intValue() );
        // The Rect follows the position int. createFromParcel reads the two values back in the
        // same order, loading the Rect with this class's loader.
        parcel.writeParcelable( this.rect , 0 );
    }
}
