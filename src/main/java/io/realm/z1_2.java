/*
 * Backs a Chat with a stored row. String getters read columns of the Row held in proxyState.c, and
 * most setters write to it, using the column keys kept in ChatColumnInfo. w5 fills columnInfo and
 * proxyState from the thread-local BaseRealm.s context, so copyOrUpdate and copy call b(...) on
 * that context just before new z1_2() and a() just after. The static methods move data between
 * plain Chat objects and the store: copyOrUpdate looks up the urn and routes to update or copy,
 * insert writes straight to the native table and returns a row index, and createDetachedCopy
 * builds an unmanaged copy. A shared HashMap cache maps each source object to its result, so an
 * object reached twice through memberList or messageList is handled only once.
 */
package io.realm;

import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class z1_2 extends Chat implements RealmObjectProxy {

	/**
	 * Built once when the class loads. It describes the "Chat" table this proxy expects, with its
	 * ten columns.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Holds one column key per field. w5 sets it from the object context, and every accessor reads
	 * it.
	 */
	public ChatColumnInfo columnInfo;
	/**
	 * Holds the owning realm in e, the Row in c, flags b and f, and the set g that the list
	 * setters check. It stays null until w5 runs, and w5 leaves it alone once it is set.
	 */
	public ProxyState<Chat> proxyState;
	/**
	 * The wrapper for the memberList column, built on first use. Once it is set, getMemberList
	 * returns this same instance on every later call.
	 */
	public RealmList<ChatMember> memberListCache;
	/**
	 * Cached the same way as memberListCache, for the messageList column.
	 */
	public RealmList<ChatMessage> messageListCache;

	/**
	 * Holds one long column key per Chat field, ten in all, matching the capacity of 10 passed in
	 * createColumnInfo.
	 */
	public static final class ChatColumnInfo extends ColumnInfo {
		public long urnIndex;
		public long courseTitleIndex;
		public long typeIndex;
		public long companyIdIndex;
		public long courseIdIndex;
		public long chapterIdIndex;
		public long actionIdIndex;
		public long userIdIndex;
		public long memberListIndex;
		public long messageListIndex;

		public ChatColumnInfo(int capacity, boolean allowExpansion) {
			super(capacity, allowExpansion);
		}

		/**
		 * Copies all ten keys from src to dst. Both arguments must be ChatColumnInfo, or the casts
		 * throw ClassCastException.
		 */
		@Override
		public final void b(ColumnInfo src, ColumnInfo dst) {
			final ChatColumnInfo src_ = (ChatColumnInfo) src;
			final ChatColumnInfo dst_ = (ChatColumnInfo) dst;
			dst_.urnIndex = src_.urnIndex;
			dst_.courseTitleIndex = src_.courseTitleIndex;
			dst_.typeIndex = src_.typeIndex;
			dst_.companyIdIndex = src_.companyIdIndex;
			dst_.courseIdIndex = src_.courseIdIndex;
			dst_.chapterIdIndex = src_.chapterIdIndex;
			dst_.actionIdIndex = src_.actionIdIndex;
			dst_.userIdIndex = src_.userIdIndex;
			dst_.memberListIndex = src_.memberListIndex;
			dst_.messageListIndex = src_.messageListIndex;
		}
	}

	/**
	 * Dereferences proxyState, so the field must already be non-null when this body runs.
	 */
	public z1_2() {
		proxyState.c();
	}

	/**
	 * Pulls columnInfo and the proxy state from fields a, b, c, d and e of the thread-local
	 * context. The early return stops a second call from replacing state that is already set.
	 */
	@SuppressWarnings("cast")
	@Override
	public final void w5() {
		if (this.proxyState != null) {
			return;
		}

		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
		this.columnInfo = (ChatColumnInfo) context.c;

		this.proxyState = new ProxyState<Chat>(this);
		proxyState.e = context.a;
		proxyState.c = context.b;
		proxyState.f = context.d;
		proxyState.g = context.e;
	}

	@Override
	public final String realmGet$urn() {
		// Every getter calls q() on the owning realm before it reads. The value comes from G on
		// the row, using this field's column key.
		proxyState.e.q();
		return proxyState.c.G(columnInfo.urnIndex);
	}

	@Override
	public final void realmSet$urn(String value) {
		// urn is the primary key. With flag b clear, the call always throws after checkIfValid;
		// with b set, the value is ignored. No path writes this column.
		if (!proxyState.b) {
			// Primary Key
			proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'urn' cannot be changed after object was created.");
		}
	}

	@Override
	public final String realmGet$courseTitle() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.courseTitleIndex);
	}

	@Override
	public final void realmSet$courseTitle(String value) {
		// There are two paths. With flag b clear, the value goes straight to the row: null through
		// B, anything else through g. With b set, nothing happens unless f is set, and then the
		// write goes through row.i(): C for null and D for a value, both given row.M(). Every
		// string setter below follows this same pattern.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.courseTitleIndex);
				return;
			}
			proxyState.c.g(columnInfo.courseTitleIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.courseTitleIndex, row.M());
			return;
		}
		row.i().D(columnInfo.courseTitleIndex, row.M(), value);
	}

	@Override
	public final String realmGet$type() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.typeIndex);
	}

	@Override
	public final void realmSet$type(String value) {
		// The same two-path write as realmSet$courseTitle, applied to the type column.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.typeIndex);
				return;
			}
			proxyState.c.g(columnInfo.typeIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.typeIndex, row.M());
			return;
		}
		row.i().D(columnInfo.typeIndex, row.M(), value);
	}

	@Override
	public final String realmGet$companyId() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.companyIdIndex);
	}

	@Override
	public final void realmSet$companyId(String value) {
		// The same two-path write, applied to the companyId column.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.companyIdIndex);
				return;
			}
			proxyState.c.g(columnInfo.companyIdIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.companyIdIndex, row.M());
			return;
		}
		row.i().D(columnInfo.companyIdIndex, row.M(), value);
	}

	@Override
	public final String realmGet$courseId() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.courseIdIndex);
	}

	@Override
	public final void realmSet$courseId(String value) {
		// The same two-path write, applied to courseId.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.courseIdIndex);
				return;
			}
			proxyState.c.g(columnInfo.courseIdIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.courseIdIndex, row.M());
			return;
		}
		row.i().D(columnInfo.courseIdIndex, row.M(), value);
	}

	@Override
	public final String realmGet$chapterId() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.chapterIdIndex);
	}

	@Override
	public final void realmSet$chapterId(String value) {
		// The same two-path write, applied to chapterId.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.chapterIdIndex);
				return;
			}
			proxyState.c.g(columnInfo.chapterIdIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.chapterIdIndex, row.M());
			return;
		}
		row.i().D(columnInfo.chapterIdIndex, row.M(), value);
	}

	@Override
	public final String realmGet$actionId() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.actionIdIndex);
	}

	@Override
	public final void realmSet$actionId(String value) {
		// The same two-path write, applied to actionId.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.actionIdIndex);
				return;
			}
			proxyState.c.g(columnInfo.actionIdIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.actionIdIndex, row.M());
			return;
		}
		row.i().D(columnInfo.actionIdIndex, row.M(), value);
	}

	@Override
	public final String realmGet$userId() {
		proxyState.e.q();
		return proxyState.c.G(columnInfo.userIdIndex);
	}

	@Override
	public final void realmSet$userId(String value) {
		// The same two-path write, applied to userId.
		if (!proxyState.b) {
			proxyState.e.q();
			if (value == null) {
				proxyState.c.B(columnInfo.userIdIndex);
				return;
			}
			proxyState.c.g(columnInfo.userIdIndex, value);
			return;
		}

		if (!proxyState.f) {
			return;
		}

		Row row = proxyState.c;
		if (value == null) {
			row.i().C(columnInfo.userIdIndex, row.M());
			return;
		}
		row.i().D(columnInfo.userIdIndex, row.M(), value);
	}

	@Override
	public final RealmList<ChatMember> getMemberList() {
		// q() runs on every call, even when the cached list is returned.
		proxyState.e.q();
		if (memberListCache != null) {
			return memberListCache;
		}
		// The list is built from the row's OsList for memberListIndex only on the first call.
		OsList osList = proxyState.c.q(columnInfo.memberListIndex);
		memberListCache = new RealmList<ChatMember>(proxyState.e, osList, ChatMember.class);
		return memberListCache;
	}

	@Override
	public final void setMemberList(RealmList<ChatMember> value) {
		// With flag b set, the call returns early unless f is set, and also returns when g
		// contains "memberList". Otherwise a list whose p() is false is rebuilt: null or already
		// managed members are kept as they are, and each other member goes through realm.h0.
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			if (proxyState.g.contains("memberList")) {
				return;
			}
			if (value != null && !value.p()) {
				Realm realm = (Realm) proxyState.e;
				RealmList<ChatMember> managedMemberList = new RealmList<ChatMember>();
				Iterator<ChatMember> listIterator = value.iterator();
				while (listIterator.hasNext()) {
					ChatMember linkedMember = listIterator.next();
					if (linkedMember == null || RealmObject.isManaged(linkedMember)) {
						managedMemberList.add(linkedMember);
					} else {
						managedMemberList.add(realm.h0(linkedMember));
					}
				}
				value = managedMemberList;
			}
		}

		// q() runs before the stored list is touched, on both the b path and the direct path.
		proxyState.e.q();
		OsList osList = proxyState.c.q(columnInfo.memberListIndex);
		// If the new list has the same length as the stored one (Y()), each slot is overwritten in
		// place with setRow. Otherwise the stored list is cleared with K() and rebuilt with
		// addRow. For example, 3 members over a stored list of 3 give three setRow calls. Over a
		// stored list of 5, the list is cleared and 3 rows are appended.
		if (value != null && value.size() == osList.Y()) {
			// For lists of equal lengths, each element is set directly
			int objects = value.size();
			for (int i = 0; i < objects; ) {
				ChatMember linkedMember = value.get(i);
				// Each member goes to proxyState.a before its key is read through
				// Q8().c.getObjectKey(), so every element must be a RealmObjectProxy.
				proxyState.a(linkedMember);
				osList.setRow(i, ((RealmObjectProxy) linkedMember).Q8().c.getObjectKey()); i = i + 1;
			}
		} else {
			osList.K();
			// A null value leaves the stored list cleared, not untouched.
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; ) {
				ChatMember linkedMember = value.get(i);
				proxyState.a(linkedMember);
				osList.addRow(((RealmObjectProxy) linkedMember).Q8().c.getObjectKey()); i = i + 1;
			}
		}
	}

	@Override
	public final RealmList<ChatMessage> getMessageList() {
		// Works like getMemberList, for the messageList column and ChatMessage items.
		proxyState.e.q();
		if (messageListCache != null) {
			return messageListCache;
		}
		OsList osList = proxyState.c.q(columnInfo.messageListIndex);
		messageListCache = new RealmList<ChatMessage>(proxyState.e, osList, ChatMessage.class);
		return messageListCache;
	}

	@Override
	public final void setMessageList(RealmList<ChatMessage> value) {
		// Mirrors setMemberList: it uses the "messageList" entry in g and ChatMessage items, and
		// applies the same equal-length rule.
		if (proxyState.b) {
			if (!proxyState.f) {
				return;
			}
			if (proxyState.g.contains("messageList")) {
				return;
			}
			if (value != null && !value.p()) {
				Realm realm = (Realm) proxyState.e;
				RealmList<ChatMessage> managedMessageList = new RealmList<ChatMessage>();
				Iterator<ChatMessage> listIterator = value.iterator();
				while (listIterator.hasNext()) {
					ChatMessage linkedMessage = listIterator.next();
					if (linkedMessage == null || RealmObject.isManaged(linkedMessage)) {
						managedMessageList.add(linkedMessage);
					} else {
						managedMessageList.add(realm.h0(linkedMessage));
					}
				}
				value = managedMessageList;
			}
		}

		proxyState.e.q();
		OsList osList = proxyState.c.q(columnInfo.messageListIndex);
		if (value != null && value.size() == osList.Y()) {
			// For lists of equal lengths, each element is set directly
			int objects = value.size();
			for (int i = 0; i < objects; ) {
				ChatMessage linkedMessage = value.get(i);
				proxyState.a(linkedMessage);
				osList.setRow(i, ((RealmObjectProxy) linkedMessage).Q8().c.getObjectKey()); i = i + 1;
			}
		} else {
			// When the lengths differ or value is null, the list is cleared first. A null value
			// then stops here with an empty list.
			osList.K();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; ) {
				ChatMessage linkedMessage = value.get(i);
				proxyState.a(linkedMessage);
				osList.addRow(((RealmObjectProxy) linkedMessage).Q8().c.getObjectKey()); i = i + 1;
			}
		}
	}

	/**
	 * Builds ten properties, the count passed to the Builder: eight strings and two lists. Only
	 * urn has the third flag set, matching the lookups by urn in copyOrUpdate and insert. type
	 * through userId set the fourth flag, and courseTitle sets neither.
	 */
	@SuppressWarnings("cast")
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "Chat");
		builder.b("urn", RealmFieldType.STRING, true, false, false);
		builder.b("courseTitle", RealmFieldType.STRING, false, false, false);
		builder.b("type", RealmFieldType.STRING, false, true, false);
		builder.b("companyId", RealmFieldType.STRING, false, true, false);
		builder.b("courseId", RealmFieldType.STRING, false, true, false);
		builder.b("chapterId", RealmFieldType.STRING, false, true, false);
		builder.b("actionId", RealmFieldType.STRING, false, true, false);
		builder.b("userId", RealmFieldType.STRING, false, true, false);
		// List columns name their target classes by string, and these must match the names of the
		// ChatMember and ChatMessage schemas.
		builder.a("memberList", RealmFieldType.LIST, "ChatMember");
		builder.a("messageList", RealmFieldType.LIST, "ChatMessage");
		return builder.d();
	}

	/**
	 * Resolves each field's column key by name from the "Chat" schema in schemaInfo. The Java
	 * field names and the column names are the same strings.
	 */
	public static ChatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		ChatColumnInfo columnInfo = new ChatColumnInfo(10, true);
		OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Chat");
		columnInfo.urnIndex = columnInfo.a("urn", "urn", objectSchemaInfo);
		columnInfo.courseTitleIndex = columnInfo.a("courseTitle", "courseTitle", objectSchemaInfo);
		columnInfo.typeIndex = columnInfo.a("type", "type", objectSchemaInfo);
		columnInfo.companyIdIndex = columnInfo.a("companyId", "companyId", objectSchemaInfo);
		columnInfo.courseIdIndex = columnInfo.a("courseId", "courseId", objectSchemaInfo);
		columnInfo.chapterIdIndex = columnInfo.a("chapterId", "chapterId", objectSchemaInfo);
		columnInfo.actionIdIndex = columnInfo.a("actionId", "actionId", objectSchemaInfo);
		columnInfo.userIdIndex = columnInfo.a("userId", "userId", objectSchemaInfo);
		columnInfo.memberListIndex = columnInfo.a("memberList", "memberList", objectSchemaInfo);
		columnInfo.messageListIndex = columnInfo.a("messageList", "messageList", objectSchemaInfo);
		return columnInfo;
	}

	@Override
	public final ProxyState<?> Q8() {
		return proxyState;
	}

	/**
	 * Returns a managed Chat for object. It reuses object itself, or a cached result, or an
	 * existing row with the same urn (when update is true), or else a new row built by copy.
	 */
	public static Chat copyOrUpdate(Realm realm, ChatColumnInfo columnInfo, Chat object, boolean update, HashMap cache, Set excludeFields) {
		// A live proxy bound to a realm is checked first. Differing m values throw; equal n.c
		// values return object unchanged. Frozen or unbound objects fall through to be copied.
		if (object instanceof RealmObjectProxy
				&& !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).Q8().e != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).Q8().e;
			if (otherRealm.m != realm.m) {
				throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
			}
			if (otherRealm.n.c.equals(realm.n.c)) {
				return object;
			}
		}
		final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
		// A source already handled in this pass returns its earlier result, which also stops
		// cycles through the lists.
		RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
		if (realmObject != null) {
			return (Chat) realmObject;
		}

		boolean canUpdate = update;
		Chat realmObject2 = null;
		if (canUpdate) {
			Table table = realm.t.e(Chat.class);
			long pkColumnKey = columnInfo.urnIndex;
			String urnValue = object.realmGet$urn();
			long rowIndex;
			// A null urn is searched with nativeFindFirstNull, so a row whose key is null can also
			// match.
			if (urnValue == null) {
				rowIndex = Table.nativeFindFirstNull(table.l, pkColumnKey);
			} else {
				rowIndex = Table.nativeFindFirstString(table.l, pkColumnKey, urnValue);
			}
			// -1 means no row has this urn, so the code falls back to copy.
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				try {
					// b(...) sets the context that the new z1_2 reads in w5. The finally calls a()
					// even if construction throws.
					objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
					realmObject2 = new z1_2();
					// The proxy is cached before update runs, so list items that lead back to this
					// Chat get the same proxy.
					cache.put(object, (RealmObjectProxy) realmObject2);
				} finally {
					objectContext.a();
				}
			}
		}

		if (canUpdate) {
			return update(realm, columnInfo, realmObject2, object, cache, excludeFields);
		} else {
			// We could have cached the object in the above step. Let's double check.
			RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
			if (cachedRealmObject != null) {
				return (Chat) cachedRealmObject;
			}
			// newObjColumns returns columnInfo unchanged.
			return copy(realm, newObjColumns(columnInfo), object, cache, excludeFields);
		}
	}

	private static ChatColumnInfo newObjColumns(ChatColumnInfo columnInfo) {
		return columnInfo;
	}

	/**
	 * Creates a new row from newObj's string fields, wraps it in a proxy, then fills both lists.
	 * excludeFields goes to the builder and to every nested copy.
	 */
	public static Chat copy(Realm realm, ChatColumnInfo columnInfo, Chat newObj, HashMap cache, Set excludeFields) {
		Table table = realm.t.e(Chat.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

		// Add all non-"object reference" fields
		builder.R(columnInfo.urnIndex, newObj.realmGet$urn());
		builder.R(columnInfo.courseTitleIndex, newObj.realmGet$courseTitle());
		builder.R(columnInfo.typeIndex, newObj.realmGet$type());
		builder.R(columnInfo.companyIdIndex, newObj.realmGet$companyId());
		builder.R(columnInfo.courseIdIndex, newObj.realmGet$courseId());
		builder.R(columnInfo.chapterIdIndex, newObj.realmGet$chapterId());
		builder.R(columnInfo.actionIdIndex, newObj.realmGet$actionId());
		builder.R(columnInfo.userIdIndex, newObj.realmGet$userId());

		// Create the underlying object and cache it before setting any list references
		UncheckedRow row = builder.T();
		final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
		objectContext.b(realm, row, realm.t.b(Chat.class), false, Collections.emptyList());
		z1_2 realmObjectCopy = new z1_2();
		objectContext.a();
		cache.put(newObj, realmObjectCopy);

		// Finally fill the lists that reference other Realm objects
		RealmList<ChatMember> memberListList = newObj.getMemberList();
		if (memberListList != null) {
			RealmList<ChatMember> memberListManagedCopy = realmObjectCopy.getMemberList();
			// The list is cleared before appending, so the copy holds exactly the source items in
			// the source order.
			memberListManagedCopy.clear();
			for (int i = 0; i < memberListList.size(); i++) {
				ChatMember memberListItem = memberListList.get(i);
				ChatMember cachememberList = (ChatMember) cache.get(memberListItem);
				if (cachememberList != null) {
					memberListManagedCopy.add(cachememberList);
				} else {
					// Items not found in the cache are copied through
					// ChatMemberProxy.copyOrUpdate, with the same cache and excludeFields.
					memberListManagedCopy.add(ChatMemberProxy.copyOrUpdate(realm, (ChatMemberProxy.ChatMemberColumnInfo) realm.t.b(ChatMember.class), memberListItem, cache, excludeFields));
				}
			}
		}
		RealmList<ChatMessage> messageListList = newObj.getMessageList();
		if (messageListList != null) {
			RealmList<ChatMessage> messageListManagedCopy = realmObjectCopy.getMessageList();
			messageListManagedCopy.clear();
			for (int i = 0; i < messageListList.size(); i++) {
				ChatMessage messageListItem = messageListList.get(i);
				ChatMessage cachemessageList = (ChatMessage) cache.get(messageListItem);
				if (cachemessageList != null) {
					messageListManagedCopy.add(cachemessageList);
				} else {
					// Messages not found in the cache go through ChatMessageProxy.copyOrUpdate in
					// the same way.
					messageListManagedCopy.add(ChatMessageProxy.copyOrUpdate(realm, (ChatMessageProxy.ChatMessageColumnInfo) realm.t.b(ChatMessage.class), messageListItem, cache, excludeFields));
				}
			}
		}

		return realmObjectCopy;
	}

	/**
	 * Writes object into the native table through the pointer table.l without building any
	 * proxies, and returns the row index. Here the cache maps sources to Long row indexes, not to
	 * proxies as copy does.
	 */
	public static long insert(Realm realm, Chat object, HashMap cache) {
		// An object already managed by a realm with an equal n.c is returned as its current
		// row.M() value, and nothing is written.
		if (object instanceof RealmObjectProxy
				&& !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).Q8().e != null
				&& ((RealmObjectProxy) object).Q8().e.n.c.equals(realm.n.c)) {
			return ((RealmObjectProxy) object).Q8().c.M();
		}
		Table table = realm.t.e(Chat.class);
		long tableNativePtr = table.l;
		ChatColumnInfo columnInfo = (ChatColumnInfo) realm.t.b(Chat.class);
		long pkColumnKey = columnInfo.urnIndex;
		String primaryKeyValue = object.realmGet$urn();
		long rowIndex;
		if (primaryKeyValue == null) {
			rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
		} else {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
		}
		// If no row has this urn, createRowWithPrimaryKey makes one. If a row exists, its fields
		// are overwritten.
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
		}
		// The row index is cached before the lists are written, so an item that leads back to this
		// Chat finds the index instead of inserting again.
		cache.put(object, rowIndex);
		// Each string is written or set to null, so a null field clears whatever the row held
		// before.
		String realmGet$courseTitle = object.realmGet$courseTitle();
		if (realmGet$courseTitle != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.courseTitleIndex, rowIndex, realmGet$courseTitle, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.courseTitleIndex, rowIndex, false);
		}
		String realmGet$type = object.realmGet$type();
		if (realmGet$type != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
		}
		String realmGet$companyId = object.realmGet$companyId();
		if (realmGet$companyId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
		}
		String realmGet$courseId = object.realmGet$courseId();
		if (realmGet$courseId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, rowIndex, realmGet$courseId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, rowIndex, false);
		}
		String realmGet$chapterId = object.realmGet$chapterId();
		if (realmGet$chapterId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
		}
		String realmGet$actionId = object.realmGet$actionId();
		if (realmGet$actionId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, realmGet$actionId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.actionIdIndex, rowIndex, false);
		}
		String realmGet$userId = object.realmGet$userId();
		if (realmGet$userId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
		}

		OsList memberListOsList = new OsList(table.q(rowIndex), columnInfo.memberListIndex);
		RealmList<ChatMember> memberListList = object.getMemberList();
		// Uses the same equal-length rule as setMemberList: overwrite each slot in place, or clear
		// with K() and append with k().
		if (memberListList != null && memberListList.size() == memberListOsList.Y()) {
			// For lists of equal lengths, each element is set directly
			int objectCount = memberListList.size();
			for (int i = 0; i < objectCount; ) {
				ChatMember memberListItem = memberListList.get(i);
				Long cacheItemIndexmemberList = (Long) cache.get(memberListItem);
				if (cacheItemIndexmemberList == null) {
					// Members not yet in the cache are inserted by ChatMemberProxy.insert, which
					// returns the row index that is stored here.
					cacheItemIndexmemberList = ChatMemberProxy.insert(realm, memberListItem, cache);
				}
				memberListOsList.setRow(i, (cacheItemIndexmemberList)); i = i + 1;
			}
		} else {
			memberListOsList.K();
			if (memberListList != null) {
				for (ChatMember memberListItem : memberListList) {
					Long cacheItemIndexmemberList = (Long) cache.get(memberListItem);
					if (cacheItemIndexmemberList == null) {
						cacheItemIndexmemberList = ChatMemberProxy.insert(realm, memberListItem, cache);
					}
					memberListOsList.k(cacheItemIndexmemberList);
				}
			}
		}

		OsList messageListOsList = new OsList(table.q(rowIndex), columnInfo.messageListIndex);
		RealmList<ChatMessage> messageListList = object.getMessageList();
		// Messages follow the same rule, and uncached ones are inserted through
		// ChatMessageProxy.insert.
		if (messageListList != null && messageListList.size() == messageListOsList.Y()) {
			// For lists of equal lengths, each element is set directly
			int objectCount = messageListList.size();
			for (int i = 0; i < objectCount; ) {
				ChatMessage messageListItem = messageListList.get(i);
				Long cacheItemIndexmessageList = (Long) cache.get(messageListItem);
				if (cacheItemIndexmessageList == null) {
					cacheItemIndexmessageList = ChatMessageProxy.insert(realm, messageListItem, cache);
				}
				messageListOsList.setRow(i, (cacheItemIndexmessageList)); i = i + 1;
			}
		} else {
			messageListOsList.K();
			if (messageListList != null) {
				for (ChatMessage messageListItem : messageListList) {
					Long cacheItemIndexmessageList = (Long) cache.get(messageListItem);
					if (cacheItemIndexmessageList == null) {
						cacheItemIndexmessageList = ChatMessageProxy.insert(realm, messageListItem, cache);
					}
					messageListOsList.k(cacheItemIndexmessageList);
				}
			}
		}

		return rowIndex;
	}

	/**
	 * The cache maps each managed object to a CacheData that holds a counter a and the unmanaged
	 * copy b.
	 */
	public static Chat createDetachedCopy(Chat realmObject, HashMap cache) {
		Chat unmanagedObject;
		RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
		// On the first visit, a fresh Chat is cached with a set to 0.
		if (cacheData == null) {
			unmanagedObject = new Chat();
			cache.put(realmObject, new RealmObjectProxy.CacheData<Chat>(0, unmanagedObject));
		} else {
			// If a is already 0 or less, the cached copy is returned as is. Otherwise the cached
			// copy is reused, a is reset to 0, and all fields are copied again.
			if (cacheData.a <= 0) {
				return (Chat) cacheData.b;
			}
			unmanagedObject = (Chat) cacheData.b;
			cacheData.a = 0;
		}
		Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
		// These calls go to the plain Chat setters, so urn is copied as well.
		unmanagedObject.realmSet$urn(realmObject.realmGet$urn());
		unmanagedObject.realmSet$courseTitle(realmObject.realmGet$courseTitle());
		unmanagedObject.realmSet$type(realmObject.realmGet$type());
		unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
		unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
		unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
		unmanagedObject.realmSet$actionId(realmObject.realmGet$actionId());
		unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

		// Deep copy of memberList
		RealmList<ChatMember> managedmemberListList = realmObject.getMemberList();
		RealmList<ChatMember> unmanagedmemberListList = new RealmList<ChatMember>();
		// The empty list is attached before it is filled, and items are then added to that same
		// instance.
		unmanagedObject.setMemberList(unmanagedmemberListList);
		// Both lists pass nextDepth 1 and the shared cache to their item copies.
		int nextDepth = 1;
		for (int i = 0; i < managedmemberListList.size(); i++) {
			ChatMember item = managedmemberListList.get(i);
			// Members go through ChatMemberProxy.copy, while messages use
			// ChatMessageProxy.createDetachedCopy.
			ChatMember unmanagedItem = ChatMemberProxy.copy(item, nextDepth, cache);
			unmanagedmemberListList.add(unmanagedItem);
		}

		// Deep copy of messageList
		RealmList<ChatMessage> managedmessageListList = realmObject.getMessageList();
		RealmList<ChatMessage> unmanagedmessageListList = new RealmList<ChatMessage>();
		unmanagedObject.setMessageList(unmanagedmessageListList);
		for (int i = 0; i < managedmessageListList.size(); i++) {
			ChatMessage item = managedmessageListList.get(i);
			ChatMessage unmanagedItem = ChatMessageProxy.createDetachedCopy(item, nextDepth, cache);
			unmanagedmessageListList.add(unmanagedItem);
		}

		return unmanagedObject;
	}

	/**
	 * Stages every string field and both lists of newObject on a builder over the Chat table,
	 * calls V(), and returns the existing proxy realmObject, not a new object.
	 */
	public static Chat update(Realm realm, ChatColumnInfo columnInfo, Chat realmObject, Chat newObject, HashMap cache, Set excludeFields) {

		OsObjectBuilder builder = new OsObjectBuilder(realm.t.e(Chat.class), excludeFields);

		builder.R(columnInfo.urnIndex, newObject.realmGet$urn());
		builder.R(columnInfo.courseTitleIndex, newObject.realmGet$courseTitle());
		builder.R(columnInfo.typeIndex, newObject.realmGet$type());
		builder.R(columnInfo.companyIdIndex, newObject.realmGet$companyId());
		builder.R(columnInfo.courseIdIndex, newObject.realmGet$courseId());
		builder.R(columnInfo.chapterIdIndex, newObject.realmGet$chapterId());
		builder.R(columnInfo.actionIdIndex, newObject.realmGet$actionId());
		builder.R(columnInfo.userIdIndex, newObject.realmGet$userId());

		// A null list in newObject is staged as an empty RealmList, so update clears the stored
		// list instead of keeping it.
		RealmList<ChatMember> memberListList = newObject.getMemberList();
		if (memberListList != null) {
			RealmList<ChatMember> memberListManagedCopy = new RealmList<ChatMember>();
			for (int i = 0; i < memberListList.size(); i++) {
				ChatMember memberListItem = memberListList.get(i);
				ChatMember cachememberList = (ChatMember) cache.get(memberListItem);
				if (cachememberList != null) {
					memberListManagedCopy.add(cachememberList);
				} else {
					// Each uncached member is resolved through ChatMemberProxy.copyOrUpdate before
					// being staged.
					memberListManagedCopy.add(ChatMemberProxy.copyOrUpdate(realm, (ChatMemberProxy.ChatMemberColumnInfo) realm.t.b(ChatMember.class), memberListItem, cache, excludeFields));
				}
			}
			builder.O(columnInfo.memberListIndex, memberListManagedCopy);
		} else {
			builder.O(columnInfo.memberListIndex, new RealmList<ChatMember>());
		}
		RealmList<ChatMessage> messageListList = newObject.getMessageList();
		if (messageListList != null) {
			RealmList<ChatMessage> messageListManagedCopy = new RealmList<ChatMessage>();
			for (int i = 0; i < messageListList.size(); i++) {
				ChatMessage messageListItem = messageListList.get(i);
				ChatMessage cachemessageList = (ChatMessage) cache.get(messageListItem);
				if (cachemessageList != null) {
					messageListManagedCopy.add(cachemessageList);
				} else {
					messageListManagedCopy.add(ChatMessageProxy.copyOrUpdate(realm, (ChatMessageProxy.ChatMessageColumnInfo) realm.t.b(ChatMessage.class), messageListItem, cache, excludeFields));
				}
			}
			builder.O(columnInfo.messageListIndex, messageListManagedCopy);
		} else {
			builder.O(columnInfo.messageListIndex, new RealmList<ChatMessage>());
		}

		// V() runs only after every column and both lists are staged.
		builder.V();
		return realmObject;
	}

	@Override
	public final String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("Chat = proxy[");
		stringBuilder.append("{urn:");
		stringBuilder.append(realmGet$urn() != null ? realmGet$urn() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{courseTitle:");
		stringBuilder.append(realmGet$courseTitle() != null ? realmGet$courseTitle() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{type:");
		stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{companyId:");
		stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{courseId:");
		stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{chapterId:");
		stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{actionId:");
		stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{userId:");
		stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{memberList:");
		stringBuilder.append("RealmList<ChatMember>[").append(getMemberList().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{messageList:");
		stringBuilder.append("RealmList<ChatMessage>[").append(getMessageList().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
