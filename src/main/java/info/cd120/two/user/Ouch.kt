package info.cd120.two.user

import android.content.Context
import app.util3.showToast

/** A short note to the user (the login page's "登录成功！"), shown as a toast. */
fun Context.ouch(message: String) = showToast(message)
