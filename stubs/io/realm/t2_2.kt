// Stand-in for Realm Java's RealmObject under the obfuscated name some decompiled models extend.
package io.realm

abstract class t2_2 : RealmObject()
