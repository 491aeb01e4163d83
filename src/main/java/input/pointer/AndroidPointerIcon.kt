/*
 * Wraps an integer pointer icon type as a v_2 value whose equality, hash code and string form
 * depend only on that type.
 */
package input.pointer

import input.pointer.v_2

class AndroidPointerIconType(private val type: Int) : v_2 {
   override fun toString(): String {
      return "AndroidPointerIcon(type=$type)"
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (AndroidPointerIconType::class.java != other?.javaClass) return false
      other as AndroidPointerIconType
      return type == other.type
   }

   override fun hashCode(): Int {
      return type
   }

}
