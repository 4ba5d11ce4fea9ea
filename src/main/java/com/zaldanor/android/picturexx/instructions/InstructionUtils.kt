/*
 * Supplies the fixed four-step instructions list, pairing each tip string resource with its image.
 */
package com.zaldanor.android.picturexx.instructions

import com.zaldanor.android.picturexx.R

object InstructionUtils {

    fun getInstructionData(): List<InstructionItem> {
        // Builds a new list on each call; indexes run 1 to 4 and match list order.
        return listOf(
                InstructionItem(1, R.string.text_instructions_tip1, R.drawable.instruction_1),
                InstructionItem(2, R.string.text_instructions_tip2, R.drawable.instruction_2),
                InstructionItem(3, R.string.text_instructions_tip3, R.drawable.instruction_3),
                InstructionItem(4, R.string.text_instructions_tip4, R.drawable.instruction_4)
        )
    }
}
