/*
 * Activity with no members of its own, built on BaseActivity with UserLibActivityDownBinding.
 */
package info.cd120.two.user;

import app.base.BaseActivity;

import info.cd120.two.user.databinding.UserLibActivityDownBinding;

public class DownActivity extends BaseActivity<UserLibActivityDownBinding> {
}
