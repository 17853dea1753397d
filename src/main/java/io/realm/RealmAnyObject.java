/*
 * Wraps a Realm model object as an OBJECT-typed RealmAny value. One constructor loads a managed
 * object through baseRealm.D from a native value's row key, and the other wraps a given instance.
 * a() converts the value back to a native value and accepts only managed proxies; c() reports the
 * model class, and d() casts the value.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

public class RealmAnyObject extends RealmAnyOperator
{
   /**
    * equals treats two null values as equal, but hashCode and toString dereference this field.
    */
   public final RealmModel value;
   public final Class<? extends RealmModel> objectClass;

   /**
    * Passes the row key from nativeRealmAny and an empty list to D, and keeps whatever D returns.
    */
   public <T extends RealmModel> RealmAnyObject(BaseRealm baseRealm, NativeRealmAny nativeRealmAny, Class<T> cls) {
      super(RealmAny.Type.OBJECT, nativeRealmAny);
      this.objectClass = cls;
      this.value = baseRealm.D(cls, nativeRealmAny.getRealmModelRowKey(), Collections.emptyList());
   }

   @Override
   public final NativeRealmAny a() {
      RealmModel realmModel = this.value;
      if (!(realmModel instanceof RealmObjectProxy)) {
         throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
      }
      return new NativeRealmAny(RealmObjectProxy.class.cast(realmModel));
   }

   /**
    * objectClass is the runtime class, so a managed object records its generated proxy class here,
    * and c() maps that back.
    */
   public RealmAnyObject(RealmModel value) {
      super(RealmAny.Type.OBJECT);
      this.value = value;
      objectClass = (Class<? extends RealmModel>) value.getClass();
   }

   @Override
   public final boolean equals(Object other) {
      // Only the exact same runtime class can be equal, so a subclass instance never compares
      // equal.
      if (other == null)
      {
         return false;
      }
      else if (this.getClass().equals(other.getClass()))
      {
         RealmAnyObject otherRealmAnyObject = (RealmAnyObject) other;

         if (this.value == null)
         {
            return otherRealmAnyObject.value == null;
         } else {
            return this.value.equals(otherRealmAnyObject.value);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return value.hashCode();
   }

   // For a managed proxy class, reports the model class it extends
   @Override
   public Class<?> c() {
      Class<? extends RealmModel> realmModelClass = this.objectClass;
      Class<RealmObjectProxy> realmObjectProxyClass = RealmObjectProxy.class;
      // Example: ChatMemberProxy implements RealmObjectProxy and yields ChatMember, while a plain
      // ChatMember yields itself.
      return realmObjectProxyClass.isAssignableFrom(realmModelClass) ? realmModelClass.getSuperclass() : realmModelClass;
   }

   @Override
   public final String toString() {
      return this.value.toString();
   }

   @Override
   public final <T> T d(Class<T> clazz) {
      // Throws ClassCastException when value is not an instance of clazz.
      return clazz.cast(value);
   }
}
