// Stand-in for Firebase's com.google.firebase.firestore.DocumentSnapshot: one document's fields.
// toObject fills a class with a no-argument constructor through its setters, as the real client
// does; fields without a setter are left out.
package com.google.firebase.firestore

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>) {

    /**
     * Top-level keys only; Firestore's get also follows dotted paths into nested maps.
     */
    fun get(field: String): Any? = data[field]

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(valueType: Class<T>): T? = convert(data, valueType) as T

    private companion object {
        fun convert(value: Any?, type: Type): Any? {
            if (value == null) return null
            if (type is ParameterizedType && List::class.java.isAssignableFrom(type.rawType as Class<*>)) {
                return (value as List<*>).mapTo(ArrayList()) { convert(it, type.actualTypeArguments[0]) }
            }
            return when (val clazz = (if (type is ParameterizedType) type.rawType else type) as Class<*>) {
                // Out-of-range values are cut down silently here; Firestore's mapper throws
                // outside the int range.
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number).toInt()
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> (value as Number).toLong()
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> (value as Number).toDouble()
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> (value as Number).toFloat()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value as Boolean
                String::class.java -> value as String
                else -> if (value is Map<*, *> && !Map::class.java.isAssignableFrom(clazz)) toBean(value, clazz) else value
            }
        }

        fun toBean(fields: Map<*, *>, clazz: Class<*>): Any {
            val bean = clazz.getDeclaredConstructor().newInstance()
            // Only setters are used; Firestore's mapper also fills public fields.
            val setters = clazz.methods.filter { it.name.startsWith("set") && it.parameterCount == 1 }
                .associateBy { it.name.removePrefix("set").replaceFirstChar(Char::lowercaseChar) }
            fields.forEach { (name, value) ->
                setters[name]?.let { it.invoke(bean, convert(value, it.genericParameterTypes[0])) }
            }
            return bean
        }
    }
}
