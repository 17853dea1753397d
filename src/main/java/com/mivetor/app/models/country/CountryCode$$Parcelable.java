/*
 * Wraps a CountryCode so Android can pass it in a Parcel, writing and reading its three strings
 * through Parceler's identity map. write emits an int key and then, only for an object not yet
 * seen, countryPrefix, countryCode and countryName; read consumes the same int and strings in that
 * same order, so the two must change together. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so keys are shared only within one write or one read.
 */
package com.mivetor.app.models.country;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;


public class CountryCode$$Parcelable
    implements Parcelable, ParcelWrapper<com.mivetor.app.models.country.CountryCode>
{


    private com.mivetor.app.models.country.CountryCode countryCode;

    public CountryCode$$Parcelable(com.mivetor.app.models.country.CountryCode countryCode )
    {
    	this.countryCode = countryCode;
    }

	public int describeContents()
    {
		return 0;
    }

	public static void write(com.mivetor.app.models.country.CountryCode countryCode, Parcel parcel,  int flags, IdentityCollection identityMap )
    {
        int key = identityMap .getKey( countryCode );
        // getKey returns -1 for an object not yet in the map; any other key means it was written
        // earlier in this same parcel.
        if ( key != -1  )
        {
	        // Already written: only the reference key goes out
	        parcel .writeInt( key );
        }
        else
        {
        	com.mivetor.app.models.country.CountryCode target = countryCode;
	        // Registering before the fields go out means a later reference to this same instance
	        // is written as just its key.
	        int newKey = identityMap .put( target );
	        parcel .writeInt( newKey );
	        parcel .writeString( target .countryPrefix );
	        parcel .writeString( target .countryCode );
	        parcel .writeString( target .countryName );
        }
    }

 public static final android.os.Parcelable.Creator<com.mivetor.app.models.country.CountryCode$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.mivetor.app.models.country.CountryCode$$Parcelable>()
    {
        public com.mivetor.app.models.country.CountryCode$$Parcelable createFromParcel( Parcel parcel )
        {
            return new com.mivetor.app.models.country.CountryCode$$Parcelable( read( parcel , new IdentityCollection() ) );
        }

		public com.mivetor.app.models.country.CountryCode$$Parcelable[] newArray( int size )
        {
            return new CountryCode$$Parcelable[size];
        }
    };

	public void writeToParcel( Parcel parcel, int flags )
    {
		write( countryCode, parcel, flags, new IdentityCollection() );
    }

	public com.mivetor.app.models.country.CountryCode getParcel()
    {
        return countryCode;
    }

	public static com.mivetor.app.models.country.CountryCode read( Parcel parcel, IdentityCollection identityMap )
    {
        int key = parcel .readInt();
        if ( identityMap .containsKey( key ) )
        {
            // A reserved key means the object is still being built, which read treats as an
            // instance loop and rejects.
            if ( identityMap .isReserved( key ) )
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ( com.mivetor.app.models.country.CountryCode )identityMap .get( key );
        }
        // Reserve a pending slot before reading the fields
        int pendingKey = identityMap .reserve();
        com.mivetor.app.models.country.CountryCode result = new com.mivetor.app.models.country.CountryCode();
        identityMap .put( pendingKey, result);
        String value;
        value = parcel .readString(); 
        result. countryPrefix = value;
        value = parcel .readString(); 
        result. countryCode = value;
        value = parcel .readString(); 
        result. countryName = value;
        // Stores the finished object under the key read from the parcel too, so later references
        // to that key resolve to it.
        identityMap .put( key, result);
        return result;
    }
}
