package androidx.room.compiler.processing

/**
 * Representation of an array type, which has a bridge between what is in the code processing api
 * and what is defined in the language element.
 */
interface XArrayType : XType {
    /**
     * Returns the component type of this array; e.g. returns `String` for `Array<String>`
     */
    fun getComponentType(): XType
}
