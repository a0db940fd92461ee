package app.chat2

import info.cd120.two.base.api.model.common.MenuBean

/** One entry of a configured menu grid (MallItemAdapter): its name, icon and the menu it opens. */
class MenuItem(
    @JvmField val name: String?,
    @JvmField val imageUrl: String?,
    @JvmField val menuBean: MenuBean
)
