/*
 * Lets a RewardViewModel travel inside an Android Parcel by wrapping it as a Parcelable through
 * the Parceler library. writeToParcel calls write, which emits an identity int and, the first time
 * an instance is seen, every field in a fixed order. CREATOR calls read, which consumes that same
 * sequence and rebuilds the model. Each top-level write and read starts a fresh
 * IdentityCollection, so shared instances are tracked only within one parcel operation.
 */
package com.mivetor.app.models.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;


public class RewardViewModel$$Parcelable implements Parcelable, ParcelWrapper<RewardViewModel> {
   /**
    * Rebuilds the wrapper on the receiving side with a new IdentityCollection, so identities from
    * one parcel are never matched against another.
    */
   public static final Parcelable.Creator<RewardViewModel$$Parcelable> CREATOR = new Creator() {
      @Override
      public RewardViewModel$$Parcelable createFromParcel(Parcel parcel) {
         return new RewardViewModel$$Parcelable(RewardViewModel$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public RewardViewModel$$Parcelable[] newArray(int size) {
         return new RewardViewModel$$Parcelable[size];
      }
   };
   /**
    * The wrapped model; getParcel returns it as is and writeToParcel serializes it.
    */
   private RewardViewModel rewardViewModel$$0;

   public RewardViewModel$$Parcelable(RewardViewModel model) {
      this.rewardViewModel$$0 = model;
   }

   public static RewardViewModel read(Parcel parcel, IdentityCollection identityMap) {
      // The identity always comes first. A known identity returns the instance already rebuilt in
      // this parcel, and a new one rebuilds the model field by field.
      int identity = parcel.readInt();
      RewardViewModel model;
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            model = (RewardViewModel)identityMap.get(identity);
         }
      } else {
         // reserve takes the next slot, and the empty model fills it at once, before any field is
         // consumed.
         int reservation = identityMap.reserve();
         model = new RewardViewModel();
         identityMap.put(reservation, model);
         model.channel = parcel.readString();
         model.title = parcel.readString();
         boolean flag;
         // Booleans arrive as ints: 1 gives true, and any other value, such as 0, gives false.
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         model.seen = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         model.showMultipleTimes = flag;
         // Reads must follow exactly the order write uses. Swapping two readString calls would
         // put, say, the companyId text into rewardId with no error.
         model.rewardId = parcel.readString();
         model.companyId = parcel.readString();
         model.eventData = parcel.readString();
         model.delay = parcel.readString();
         model.chapterId = parcel.readString();
         model.imageUrl = parcel.readString();
         model.actionId = parcel.readString();
         model.text = parcel.readString();
         model.ratingOptionId = parcel.readString();
         model.courseId = parcel.readString();
         // Registering under the parcel's identity lets a later occurrence of that identity in the
         // same parcel return this instance rather than a second copy.
         identityMap.put(identity, model);
      }

      return model;
   }

   public static void write(RewardViewModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey returns -1 for an instance not yet written with this collection. A repeat instance
      // is written as its identity alone, so writing one model twice emits its fields once.
      int identity = identityMap.getKey(model);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // put assigns the new identity, which read later uses as the key for the rebuilt model.
         parcel.writeInt(identityMap.put(model));
         parcel.writeString(model.channel);
         parcel.writeString(model.title);
         byte flag;
         // true is written as 1 and false as 0, matching the == 1 test in read.
         if(model.seen) {
            flag = 1;
         } else {
            flag = 0;
         }

         parcel.writeInt(flag);
         if(model.showMultipleTimes) {
            flag = 1;
         } else {
            flag = 0;
         }

         parcel.writeInt(flag);
         parcel.writeString(model.rewardId);
         parcel.writeString(model.companyId);
         parcel.writeString(model.eventData);
         parcel.writeString(model.delay);
         parcel.writeString(model.chapterId);
         parcel.writeString(model.imageUrl);
         parcel.writeString(model.actionId);
         parcel.writeString(model.text);
         parcel.writeString(model.ratingOptionId);
         parcel.writeString(model.courseId);
      }

   }

   @Override
   public int describeContents() {
      // 0 declares no file descriptors or other special contents in the parcel.
      return 0;
   }

   @Override
   public RewardViewModel getParcel() {
      return this.rewardViewModel$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A fresh collection per call means identities start over for each top-level write.
      write(this.rewardViewModel$$0, parcel, flags, new IdentityCollection());
   }
}
