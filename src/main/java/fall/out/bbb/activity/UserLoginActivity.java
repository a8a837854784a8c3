/*
 * Checks the two fields and posts them to api/user/login through ApiTask. When the answer carries
 * a "data" object, the user is stored in UserSession and the screen closes; otherwise a warning is
 * shown and the screen stays.
 */
package fall.out.bbb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.core.task.ApiTask;
import fall.out.bbb.entity.UserInfo;
import fall.out.bbb.util.StringUtil;
import fall.out.config.ToastUtil;
import fall.out.config.UserSession;

/**
 * Signs in through the backend and keeps the user in UserSession.
 */
public class UserLoginActivity extends Activity {
    private EditText et_user_name;
    private EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        et_user_name = findViewById(R.id.et_user_name);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.btn_sign_in).setOnClickListener(v -> signIn());
    }

    private void signIn() {
        // Only the name is trimmed; the password is sent exactly as typed, spaces included.
        String userName = et_user_name.getText().toString().trim();
        String password = et_password.getText().toString();
        if (StringUtil.isEmpty(userName) || StringUtil.isEmpty(password)) {
            ToastUtil.showWarning(this, "请输入用户名和密码");
            return;
        }
        new ApiTask("api/user/login", result -> {
            // A null result means the request failed. An answer without "data" is explained by its
            // "msg", which optString turns into "" when absent.
            if (result == null || result.optJSONObject("data") == null) {
                ToastUtil.showWarning(this, result == null ? ApiTask.NETWORK_ERROR : result.optString("msg"));
                return;
            }
            // fromJson turns any missing user fields into empty strings.
            UserSession.getInstance(this).setUserInfo(UserInfo.fromJson(result.optJSONObject("data")));
            ToastUtil.showSuccess(this, "登录成功");
            finish();
        }, "username", userName, "password", password).execute();
    }
}
