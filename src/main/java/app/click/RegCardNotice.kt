package app.click

import info.cd120.two.card.RegCardActivity

/** Shows the hospital's card registration notice (nothing when it has none). */
suspend fun showRegNotice(activity: RegCardActivity) = activity.showNoticeCoroutine()
