package info.cd120.two.card.pop

import android.content.Context
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibRegCardErrorPopBinding

/** The card registration's error notice (its text is the layout's); its button closes it. */
class RegCardErrorPop(context: Context) : BaseCenterPop<CardLibRegCardErrorPopBinding>(context) {

    override fun initView() {
        binding.tvLook.setOnClickListener { dismiss() }
    }
}
