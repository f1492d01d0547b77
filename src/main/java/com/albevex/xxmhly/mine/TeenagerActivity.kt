/*
 * Handles the teenager-mode screen with four chained input fields: typing in one moves focus to
 * the next, and their joined text is kept in currentPassword. Pressing the button first requires
 * four characters, then branches on SerialConfig.TEENAGER. When the flag is true, the input is
 * stored as the new password and the flag is cleared. When it is false, the input must equal the
 * stored password before the flag is set. The lateinit preferences must be assigned in initData
 * before handlePasswordVerification runs, or reading them throws.
 */
package com.albevex.xxmhly.mine

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.xxmhly.R
import com.albevex.xxmhly.base.EngineToolbarActivity
import com.albevex.xxmhly.base.throttleClick
import com.albevex.xxmhly.databinding.ActivityTeenagerBinding
import com.albevex.xxmhly.splash.SerialConfig

class TeenagerActivity : EngineToolbarActivity<ActivityTeenagerBinding>(R.layout.activity_teenager) {

    /**
     * Filled once in initPasswordInputs. Its order sets both where focus moves and the digit order
     * of the joined password.
     */
    private val passwordEditTexts: MutableList<EditText> = mutableListOf()
    private var currentPassword: String = ""
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        /**
         * Used when no password has yet been saved under TEENAGER_PASSWORD_KEY.
         */
        private  const val DEFAULT_PASSWORD = "1234"
        private  const val TEENAGER_PASSWORD_KEY = "teenager_password"
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TeenagerActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        sharedPreferences = getSharedPreferences("teenager_mode", Context.MODE_PRIVATE)
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        setTitle("未成年人模式")

        initPasswordInputs()
        updateButtonText()

        binding.btnClose.throttleClick {
            handlePasswordVerification()
        }
    }

    private fun initPasswordInputs() {
        val etList = listOf(binding.etPwd1, binding.etPwd2, binding.etPwd3, binding.etPwd4)
        passwordEditTexts.addAll(etList)

        // 为每个输入框添加文本变化监听
        passwordEditTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 当输入完成后自动跳到下一个输入框
                    if (s != null && s.isNotEmpty() && index < passwordEditTexts.size - 1) {
                        passwordEditTexts[index + 1].requestFocus()
                    }
                    // Recomputed from all four fields on every change, so editing a middle field
                    // updates the password in place.
                    updateCurrentPassword()
                }
            })
        }
    }

    private fun updateCurrentPassword() {
        // For example, fields holding 1, 2, empty and 4 give 124, whose length of 3 is rejected by
        // the length check.
        currentPassword = passwordEditTexts.joinToString("") { it.text.toString() }
    }

    private fun updateButtonText() {
        if (SerialConfig.TEENAGER) {
            binding.btnClose.text = "开启未成年人模式"
        } else {
            binding.btnClose.text = "关闭未成年人模式"
        }
    }

    private fun handlePasswordVerification() {
        // 检查密码是否为4位
        if (currentPassword.length != 4) {
            Toast.makeText(this, "请输入四位密码", Toast.LENGTH_SHORT).show()
            return
        }

        // getString is typed nullable, so the elvis gives a non-null String for the comparison
        // below.
        val savedPassword = sharedPreferences.getString(TEENAGER_PASSWORD_KEY, DEFAULT_PASSWORD) ?: DEFAULT_PASSWORD
        if (SerialConfig.TEENAGER) {
            // apply writes to disk asynchronously, but the in-memory value changes at once, so a
            // reopened screen reads the new password.
            sharedPreferences.edit().putString(TEENAGER_PASSWORD_KEY, currentPassword).apply()
            SerialConfig.TEENAGER = false
            finish()
        } else {
            if (currentPassword == savedPassword) {
                SerialConfig.TEENAGER = true
                Toast.makeText(this, "未成年人模式已关闭", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, "密码错误，无法关闭未成年人模式", Toast.LENGTH_SHORT).show()
                // Each setText fires the watcher, so currentPassword is also left empty after the
                // fields are cleared.
                clearPasswordInputs()
            }
        }
    }

    private fun clearPasswordInputs() {
        passwordEditTexts.forEach { editText ->
            editText.setText("")
        }
        // 焦点回到第一个输入框
        passwordEditTexts[0].requestFocus()
    }
}
