/*
 * Maps the OtherUser model onto a row of a Realm table, with six string columns, three integer
 * columns and a list of CompletedCompanyCourse links. The static block declares the expected
 * schema. The static copyOrUpdate turns a plain or foreign object into a managed x3_2, either by
 * finding an existing row by userId and overwriting it or by building a new row, and it recurses
 * into the course list through a shared cache. Each instance reads and writes its row through
 * proxyState and the column indices held in columnInfo, and both of those are set by
 * realm$injectObjectContext. The nested a_2 holds those indices.
 */
package io.realm;

import com.mivetor.app.models.realm.CompletedCompanyCourse;
import com.mivetor.app.models.realm.OtherUser;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class x3_2 extends OtherUser implements RealmObjectProxy {

   /**
    * Set from the context's c field in realm$injectObjectContext; every getter and setter reads
    * its column index from here, so it must be set before any field access.
    */
   public x3_2.a_2 columnInfo;
   /**
    * Stays null until realm$injectObjectContext runs, and that method leaves an already non-null
    * value in place, so only the first injection counts.
    */
   public ProxyState<OtherUser> proxyState;
   /**
    * Filled on the first call to realmGet$completedCompanyCourseList and returned unchanged
    * afterwards, so every caller on the same proxy gets the same RealmList instance.
    */
   public RealmList<CompletedCompanyCourse> completedCompanyCourseListCache;
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

   static {
      // The count of 10 matches the properties added below: 6 string columns, 3 integer columns
      // and 1 list, which makes 10.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "OtherUser");
      RealmFieldType type = RealmFieldType.STRING;
      // userId is the only property passed true in the third argument, matching its use as the
      // lookup key in copyOrUpdate.
      builder.b("userId", type, true, false, false);
      builder.b("firstName", type, false, false, false);
      builder.b("lastName", type, false, false, false);
      builder.b("fullName", type, false, false, false);
      builder.b("imageUrl", type, false, false, false);
      builder.b("linkedInUrl", type, false, false, false);
      RealmFieldType type1 = RealmFieldType.INTEGER;
      // The three integer columns are the only properties passed true in the last argument; the
      // string columns pass false there.
      builder.b("completedActionsCount", type1, false, false, true);
      builder.b("completedChaptersCount", type1, false, false, true);
      builder.b("secondsSpent", type1, false, false, true);
      // The list column links to the CompletedCompanyCourse table by name, so that schema must
      // exist alongside this one.
      builder.a("completedCompanyCourseList", RealmFieldType.LIST, "CompletedCompanyCourse");
      expectedObjectSchemaInfo = builder.d();
   }

   /**
    * Returns a managed OtherUser for the given object. When update is true and a row with the same
    * userId exists, that row is overwritten; otherwise a new row is created. The cache maps each
    * source object to its managed copy for the whole call, including the recursive copies of list
    * items, so an object reached twice is copied only once.
    */
   public static OtherUser copyOrUpdate(Realm realm,
                                        x3_2.a_2 columnInfo,
                                        OtherUser object,
                                        boolean update,
                                        HashMap cache,
                                        Set flags) {
       /*
            we don't need to copy it if it is already managed, since a RealmObject belongs to only one Realm instance.
            However in case an unmanaged or frozen object is passed in, then copyOrUpdate is the way to add it to realm !
        */
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().e != null
          && ((RealmObjectProxy) object).realmGet$proxyState().e.m != realm.m) {
         // Reached only when the object is a non-frozen proxy whose proxyState.e is non-null and
         // that e.m differs from realm.m.
         throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // When the proxy's realm has the same n.c as the target realm, the object is already where
      // it needs to be and is returned without copying.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
              && ((RealmObjectProxy) object).realmGet$proxyState().e != null
              && ((RealmObjectProxy) object).realmGet$proxyState().e.n.c.equals(realm.n.c)) {
         return object;
      }
      final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
      // A hit means this source object was already copied earlier in the same call tree, for
      // example a user reached again through a course, and that copy is reused.
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject != null) {
         return (OtherUser) cachedRealmObject;
      }
      x3_2 obj;
      // the row is only updated when it was found by its primary key
      boolean canUpdate = update;
      // Looks for an existing row whose userId equals the object's key; only a found row lets the
      // update branch run.
      if (update) {
         Table table = realm.t.e(OtherUser.class);
         java.lang.String value = object.realmGet$userId();
         long pkColumnIndex = columnInfo.userIdIndex;
         long rowIndex;
         // A null key takes a separate search call, because the string search needs a non-null
         // value.
         if (value == null) {
             rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
         } else {
             rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
         }
         // A result of -1 means no row holds that key, so canUpdate becomes false and the create
         // branch below builds a new row instead.
         if (rowIndex != -1L) {
            try {
               // The context is filled with the realm, the found row and the column info before
               // the proxy is constructed, and a() in the finally block runs even if construction
               // throws.
               realmObjectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
               obj = new x3_2();
               // Caching before the list copy lets course items that lead back to this user
               // resolve to this same proxy.
               cache.put(object, obj);
            } finally {
               realmObjectContext.a();
            }
         } else {
            canUpdate = false;
            obj = null;
         }
      } else {
         obj = null;
      }

      OtherUser realmObject = obj;
      // Runs only when update was requested and the userId row was found, so every column of that
      // existing row is rewritten from the source object.
      if (canUpdate) {
         OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(OtherUser.class), flags);

         // Add all non-"object reference" fields
         builder.R(columnInfo.userIdIndex, object.realmGet$userId());
         builder.R(columnInfo.firstNameIndex, object.realmGet$firstName());
         builder.R(columnInfo.lastNameIndex, object.realmGet$lastName());
         builder.R(columnInfo.fullNameIndex, object.realmGet$fullName());
         builder.R(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
         builder.R(columnInfo.linkedInUrlIndex, object.realmGet$linkedInUrl());
         builder.w(columnInfo.completedActionsCountIndex, object.realmGet$completedActionsCount());
         builder.w(columnInfo.completedChaptersCountIndex, object.realmGet$completedChaptersCount());
         builder.w(columnInfo.secondsSpentIndex, object.realmGet$secondsSpent());

         // Each course is either taken from the cache or copied with update set to true, so course
         // rows that already exist are overwritten too.
         RealmList<CompletedCompanyCourse> completedCompanyCourseList = object.realmGet$completedCompanyCourseList();
         if (completedCompanyCourseList != null) {
            RealmList<CompletedCompanyCourse> completedCompanyCourseListManagedCopy = new RealmList<CompletedCompanyCourse>();
            for (int i = 0; i < completedCompanyCourseList.size(); i++) {
               CompletedCompanyCourse completedCompanyCourseListItem = completedCompanyCourseList.get(i);
               CompletedCompanyCourse cachecompletedCompanyCourse = (CompletedCompanyCourse) cache.get(completedCompanyCourseListItem);
               if (cachecompletedCompanyCourse != null) {
                  completedCompanyCourseListManagedCopy.add(cachecompletedCompanyCourse);
               } else {
                   CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo completedCompCourseCols = (CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo)
                           realm.t.b(CompletedCompanyCourse.class);
                  completedCompanyCourseListManagedCopy.add(CompletedCompanyCourseRealmProxy.copyOrUpdate(realm, completedCompCourseCols, completedCompanyCourseListItem, true, cache, flags));
               }
            }
            builder.O(columnInfo.completedCompanyCourseListIndex, completedCompanyCourseListManagedCopy);
         } else {
            // A null list on the source is written as an empty list, so the stored row ends up
            // with no course links rather than keeping its old ones.
            builder.O(columnInfo.completedCompanyCourseListIndex, new RealmList<CompletedCompanyCourse>());
         }

         // The row is written by this call; the values set above do not reach the table before it.
         builder.V();
      } else {
         RealmObjectProxy managedCopy = (RealmObjectProxy) cache.get(object);
         if (managedCopy != null) {
            // Already in the cache, use it.
            realmObject = (OtherUser) managedCopy;
         } else {
            Table table = realm.t.e(OtherUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.R(columnInfo.userIdIndex, object.realmGet$userId());
            builder.R(columnInfo.firstNameIndex, object.realmGet$firstName());
            builder.R(columnInfo.lastNameIndex, object.realmGet$lastName());
            builder.R(columnInfo.fullNameIndex, object.realmGet$fullName());
            builder.R(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
            builder.R(columnInfo.linkedInUrlIndex, object.realmGet$linkedInUrl());
            builder.w(columnInfo.completedActionsCountIndex, object.realmGet$completedActionsCount());
            builder.w(columnInfo.completedChaptersCountIndex, object.realmGet$completedChaptersCount());
            builder.w(columnInfo.secondsSpentIndex, object.realmGet$secondsSpent());

            // userId goes into the builder with the other plain columns, so the new row gets its
            // key when it is created.
            UncheckedRow uncheckedRow = builder.T();
            // Here the column info comes from realm.t.b(OtherUser.class) and not from the
            // columnInfo argument that the update branch uses.
            realmObjectContext.b(realm, uncheckedRow, realm.t.b(OtherUser.class), false, Collections.emptyList());
            x3_2 newProxy = new x3_2();
            realmObject = newProxy;
            realmObjectContext.a();
            // Add to cache before copying the list so that connected objects can refer back to the parent.
            cache.put(object, realmObject);

            RealmList<CompletedCompanyCourse> completedCompanyCourseList = object.realmGet$completedCompanyCourseList();
            if (completedCompanyCourseList != null) {
               // The list comes from the new proxy's own getter, so items added here are written
               // straight into the new row's list column.
               RealmList<CompletedCompanyCourse> completedCompanyCourseProxyList = newProxy.realmGet$completedCompanyCourseList();
               completedCompanyCourseProxyList.clear();
               for (int i = 0; i < completedCompanyCourseList.size(); i++) {
                  CompletedCompanyCourse completedCompanyCourseListItem = completedCompanyCourseList.get(i);
                  CompletedCompanyCourse cachecompletedCompanyCourse = (CompletedCompanyCourse) cache.get(completedCompanyCourseListItem);
                  if (cachecompletedCompanyCourse == null) {
                     CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo completedCompCourseCols = (CompletedCompanyCourseRealmProxy.CompletedCompanyCourseColumnInfo)
                             realm.t.b(CompletedCompanyCourse.class);
                     // Unlike the update branch, the caller's update flag is passed through, so
                     // course rows are only overwritten when the caller asked for updates.
                     cachecompletedCompanyCourse = CompletedCompanyCourseRealmProxy.copyOrUpdate(realm, completedCompCourseCols, completedCompanyCourseListItem, update, cache, flags);
                  }
                  completedCompanyCourseProxyList.add(cachecompletedCompanyCourse);
               }
            }
         }
      }

      // Either the row that was found and overwritten, or the newly created row; the early returns
      // above handle foreign, same-realm and cached objects.
      return realmObject;
   }

   public x3_2() {
      proxyState.c();
   }

   /**
    * Returns "Invalid object" for an invalid proxy; otherwise each field appears as {name:value},
    * for example OtherUser = proxy[{userId:u1},{firstName:null},...]. A null string prints as the
    * text null.
    */
   @Override
   public String toString() {
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("OtherUser = proxy[");
      stringBuilder.append("{").append("userId").append(":");
      stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("firstName").append(":");
      stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("lastName").append(":");
      stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("fullName").append(":");
      stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("imageUrl").append(":");
      stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("linkedInUrl").append(":");
      stringBuilder.append(realmGet$linkedInUrl() != null ? realmGet$linkedInUrl() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("completedActionsCount").append(":");
      stringBuilder.append(realmGet$completedActionsCount());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("completedChaptersCount").append(":");
      stringBuilder.append(realmGet$completedChaptersCount());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("secondsSpent").append(":");
      stringBuilder.append(realmGet$secondsSpent());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{").append("completedCompanyCourseList").append(":");
      // Only the list size is printed, for example RealmList<CompletedCompanyCourse>[3], so the
      // linked objects are not read.
      stringBuilder.append("RealmList<CompletedCompanyCourse>[").append(realmGet$completedCompanyCourseList().size()).append("]");
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
   }


   /**
    * Copies the realm, row, column info and the two flags from the context object into a new
    * ProxyState; a second call does nothing.
    */
   @Override
   public void realm$injectObjectContext() {
      if (this.proxyState != null) {
         return;
      }

      final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
      // The cast requires the context's c to be an a_2; any other ColumnInfo type throws
      // ClassCastException here.
      this.columnInfo = (x3_2.a_2) realmObjectContext.c;

      this.proxyState = new ProxyState<OtherUser>(this);
      proxyState.e = realmObjectContext.a;
      proxyState.c = realmObjectContext.b;
      proxyState.f = realmObjectContext.d;
      proxyState.g = realmObjectContext.e;
   }

   /**
    * Reads the string straight from the row at the userId column; nothing is cached on the proxy,
    * so every call reads the row again.
    */
   @Override
               public String realmGet$userId() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.userIdIndex);
      }

      @Override
      public void realmSet$userId(String value) {
         // The key cannot be changed: when proxyState.b is set the call returns without writing,
         // and otherwise it throws a RealmException after checkIfValid.
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             return;
             // Primary Key
         } else {
            proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
         }
      }

      @Override
               public String realmGet$firstName() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.firstNameIndex);
      }

      /**
       * Three outcomes: when proxyState.b is set and f is not, the value is dropped; when both are
       * set, the write goes through row.i() at row.M(); otherwise it goes directly to the row. In
       * the last two cases, null uses its own call (C or B) rather than the string call (D or g).
       */
      @Override
      public void realmSet$firstName(String value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             if (!proxyObj.f) {
                 return;
             }
             Row row = proxyObj.c;
             if (value == null) {
                 row.i().C(columnInfo.firstNameIndex, row.M());
                 return;
             }
             row.i().D(columnInfo.firstNameIndex, row.M(), value);
             return;
         }
         proxyState.e.q();
         if (value == null) {
             this.proxyState.c.B(columnInfo.firstNameIndex);
             return;
         }
         this.proxyState.c.g(columnInfo.firstNameIndex, value);
      }

      @Override
               public String realmGet$lastName() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.lastNameIndex);
      }

      /**
       * Same write rules as realmSet$firstName, applied to the lastName column.
       */
      @Override
      public void realmSet$lastName(String value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             if (!proxyObj.f) {
                 return;
             }
             Row row = proxyObj.c;
             if (value == null) {
                 row.i().C(columnInfo.lastNameIndex, row.M());
                 return;
             }
             row.i().D(columnInfo.lastNameIndex, row.M(), value);
             return;
         }
         proxyState.e.q();
         if (value == null) {
             this.proxyState.c.B(columnInfo.lastNameIndex);
             return;
         }
         this.proxyState.c.g(columnInfo.lastNameIndex, value);
      }

      @Override
               public String realmGet$fullName() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.fullNameIndex);
      }

      /**
       * Same write rules as realmSet$firstName, applied to the fullName column.
       */
      @Override
      public void realmSet$fullName(String value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             if (!proxyObj.f) {
                 return;
             }
             Row row = proxyObj.c;
             if (value == null) {
                 row.i().C(columnInfo.fullNameIndex, row.M());
                 return;
             }
             row.i().D(columnInfo.fullNameIndex, row.M(), value);
             return;
         }
         proxyState.e.q();
         if (value == null) {
             this.proxyState.c.B(columnInfo.fullNameIndex);
             return;
         }
         this.proxyState.c.g(columnInfo.fullNameIndex, value);
      }

      @Override
               public String realmGet$imageUrl() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.imageUrlIndex);
      }

      /**
       * Same write rules as realmSet$firstName, applied to the imageUrl column.
       */
      @Override
      public void realmSet$imageUrl(String value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             if (!proxyObj.f) {
                 return;
             }
             Row row = proxyObj.c;
             if (value == null) {
                 row.i().C(columnInfo.imageUrlIndex, row.M());
                 return;
             }
             row.i().D(columnInfo.imageUrlIndex, row.M(), value);
             return;
         }
         proxyState.e.q();
         if (value == null) {
             this.proxyState.c.B(columnInfo.imageUrlIndex);
             return;
         }
         this.proxyState.c.g(columnInfo.imageUrlIndex, value);
      }

      @Override
               public String realmGet$linkedInUrl() {
          proxyState.e.q();
          return proxyState.c.G(columnInfo.linkedInUrlIndex);
      }

      /**
       * Same write rules as realmSet$firstName, applied to the linkedInUrl column.
       */
      @Override
      public void realmSet$linkedInUrl(String value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;
         if (proxyObj.b) {
             if (!proxyObj.f) {
                 return;
             }
             Row row = proxyObj.c;
             if (value == null) {
                 row.i().C(columnInfo.linkedInUrlIndex, row.M());
                 return;
             }
             row.i().D(columnInfo.linkedInUrlIndex, row.M(), value);
             return;
         }
         proxyState.e.q();
         if (value == null) {
             this.proxyState.c.B(columnInfo.linkedInUrlIndex);
             return;
         }
         this.proxyState.c.g(columnInfo.linkedInUrlIndex, value);
      }

      /**
       * The stored integer is read from the row and cast to int, so any value outside int range
       * would lose its high bits.
       */
      @Override
               public int realmGet$completedActionsCount() {
          proxyState.e.q();
          return (int) proxyState.c.o(columnInfo.completedActionsCountIndex);
      }

      /**
       * Follows the string setters' rules for b and f, but has no null case because the value is a
       * primitive int.
       */
      @Override
      public void realmSet$completedActionsCount(int value) {
         if (proxyState.b) {
               if (!proxyState.f) {
                   return;
               }
               Row row = proxyState.c;
               row.i().B(columnInfo.completedActionsCountIndex, row.M(), value);
               return;
                   }
            proxyState.e.q();
                      this.proxyState.c.r(columnInfo.completedActionsCountIndex, value);
            }

      @Override
               public int realmGet$completedChaptersCount() {
          proxyState.e.q();
          return (int) proxyState.c.o(columnInfo.completedChaptersCountIndex);
      }

      /**
       * Same rules as realmSet$completedActionsCount, applied to the completedChaptersCount
       * column.
       */
      @Override
      public void realmSet$completedChaptersCount(int value) {
         if (proxyState.b) {
               if (!proxyState.f) {
                   return;
               }
               Row row = proxyState.c;
               row.i().B(columnInfo.completedChaptersCountIndex, row.M(), value);
               return;
                   }
            proxyState.e.q();
                      this.proxyState.c.r(columnInfo.completedChaptersCountIndex, value);
            }

      /**
       * Cast to int the same way as the other integer getters.
       */
      @Override
               public int realmGet$secondsSpent() {
          proxyState.e.q();
          return (int) proxyState.c.o(columnInfo.secondsSpentIndex);
      }

      /**
       * Replaces the whole content of the course list column with the given list; passing null
       * leaves the column list emptied.
       */
      @Override
      public void realmSet$completedCompanyCourseList(RealmList value) {
         ProxyState<OtherUser> proxyObj = this.proxyState;

         if (proxyObj.b) {
            // With proxyState.b set, the list is only written when f is set and the field name is
            // not in g; in every other such case the call returns without writing.
            if (proxyObj.f && !proxyObj.g.contains("completedCompanyCourseList")) {

               // Unmanaged items are copied into the realm with realm.i0, while null and managed
               // items are kept as they are, so the loops below can read an object key from each
               // proxy.
               if (value != null && !value.p()) {
                  // Copy RealmObjects into the Realm, any managed objects are left as they are
                  final Realm realm = (Realm) proxyObj.e;
                  final RealmList<CompletedCompanyCourse> original = value;
                  value = new RealmList<CompletedCompanyCourse>();
                  for (CompletedCompanyCourse item : original) {
                     if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                     } else {
                        value.add(realm.i0(item));
                     }
                  }
               }
            } else {
               return;
            }
         }

         this.proxyState.e.q();
         OsList list = this.proxyState.c.q(columnInfo.completedCompanyCourseListIndex);
         // When the sizes match, each position is overwritten in place with setRow; for example, 3
         // given items over a stored list whose Y() is 3 set positions 0, 1 and 2 and add nothing.
         if (value != null && value.size() == list.Y()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
         for (int i = 0; i < objects; ) {
               CompletedCompanyCourse item = (CompletedCompanyCourse) value.get(i);
               // make sure that all added objects belong to the current realm.
               proxyState.a(item);
            list.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().c.getObjectKey()); i = i + 1;
         }
      } else {
            // Otherwise we should just delete and create all items again
         list.K();
         if (value == null) {
            return;
         }
         int objects = value.size();
         for (int i = 0; i < objects; ) {
            CompletedCompanyCourse item = (CompletedCompanyCourse) value.get(i);
            // make sure that all added objects belong to the current realm.
            proxyState.a(item);
            list.addRow(((RealmObjectProxy) item).realmGet$proxyState().c.getObjectKey()); i = i + 1;
         }
        }
      }

      /**
       * The first call wraps the row's OsList in a RealmList and keeps it; later calls return that
       * same wrapper without calling c.q again.
       */
      @Override
               public RealmList<CompletedCompanyCourse> realmGet$completedCompanyCourseList() {
          proxyState.e.q();
          if (completedCompanyCourseListCache != null) {
            return completedCompanyCourseListCache;
          }
          OsList osList = proxyState.c.q(columnInfo.completedCompanyCourseListIndex);
          completedCompanyCourseListCache = new RealmList<CompletedCompanyCourse>(proxyState.e, osList, CompletedCompanyCourse.class);
          return completedCompanyCourseListCache;
      }

      /**
       * Same rules as realmSet$completedActionsCount, applied to the secondsSpent column.
       */
      @Override
      public void realmSet$secondsSpent(int value) {
         if (proxyState.b) {
               if (!proxyState.f) {
                   return;
               }
               Row row = proxyState.c;
               row.i().B(columnInfo.secondsSpentIndex, row.M(), value);
               return;
                   }
            proxyState.e.q();
                      this.proxyState.c.r(columnInfo.secondsSpentIndex, value);
            }

    @Override
      public ProxyState<?> realmGet$proxyState() {
      // Returns null until realm$injectObjectContext has run on this instance.
      return proxyState;
   }

   /**
    * Holds one column index per property, read as longs by the accessors and by copyOrUpdate.
    */
   public static final class a_2 extends ColumnInfo {

      public long userIdIndex;
      public long firstNameIndex;
      public long lastNameIndex;
      public long fullNameIndex;
      public long imageUrlIndex;
      public long linkedInUrlIndex;
      public long completedActionsCountIndex;
      public long completedChaptersCountIndex;
      public long secondsSpentIndex;
      public long completedCompanyCourseListIndex;

      public a_2(int i, boolean isImmutable) {
         super(i, isImmutable);
      }

      @Override
      public final void b(ColumnInfo src, ColumnInfo dst) {
         final x3_2.a_2 rnf = (x3_2.a_2) src;
         final x3_2.a_2 other = (x3_2.a_2) dst;
         other.userIdIndex = rnf.userIdIndex;
         other.firstNameIndex = rnf.firstNameIndex;
         other.lastNameIndex = rnf.lastNameIndex;
         other.fullNameIndex = rnf.fullNameIndex;
         other.imageUrlIndex = rnf.imageUrlIndex;
         other.linkedInUrlIndex = rnf.linkedInUrlIndex;
         other.completedActionsCountIndex = rnf.completedActionsCountIndex;
         other.completedChaptersCountIndex = rnf.completedChaptersCountIndex;
         other.secondsSpentIndex = rnf.secondsSpentIndex;
         other.completedCompanyCourseListIndex = rnf.completedCompanyCourseListIndex;
      }
   }


}
