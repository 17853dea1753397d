// Stand-in for Realm Java's io.realm.DynamicRealmObject, the schema-less view of a stored object; the tree names
// only its class (as the typed class of io.realm.DynamicRealmModelRealmAnyOperator's RealmAny holder).
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
