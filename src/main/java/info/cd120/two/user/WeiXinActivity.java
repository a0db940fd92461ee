/*
 * Activity with no members of its own, built on BaseActivity with UserLibActivityWeiXinBinding.
 */
package info.cd120.two.user;

import app.base.BaseActivity;

import info.cd120.two.user.databinding.UserLibActivityWeiXinBinding;

public class WeiXinActivity extends BaseActivity<UserLibActivityWeiXinBinding> {
}
