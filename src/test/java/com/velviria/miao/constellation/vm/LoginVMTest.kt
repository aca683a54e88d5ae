/*
 * Checks LoginVM's sign-in paths against the API server: code login, a wrong code, one-key login
 * with a carrier token, and saving profile fields and labels. Each successful login stores the
 * returned token in MMKV under base before fetchUserInfo is called.
 */
package com.velviria.miao.constellation.vm

import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.LoginModel
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginVMTest : ApiTestBase() {
    private val vm = LoginVM()

    @Test
    fun codeLoginThenUserInfo() {
        login("13900001234")
        val user = await<BaseResp<UserInfoModel?>> { vm.fetchUserInfo(it) }
        assertEquals(200, user.code)
        // The default nickname is 喵友 followed by the last four digits of the phone number, so 1234
        // here.
        assertEquals("喵友1234", user.data!!.nickname)
    }

    @Test
    fun wrongCodeGivesTheServerMessage() {
        await<BaseResp<Any?>> { vm.sendCode("13900001234", "0086", it) }
        // A wrong code still comes back through the callback, with code -1 and the server's
        // message, not as an exception.
        val r = await<BaseResp<LoginModel?>> { vm.loginByCode("13900001234", "0086", "x", it) }
        assertEquals(-1, r.code)
        assertEquals("验证码错误", r.msg)
    }

    @Test
    fun oneKeyLogin() {
        val r = await<BaseResp<LoginModel?>> { vm.loginWithToken("stand-in-carrier-token", it) }
        MMKV.mmkvWithID("base").encode("token", r.data!!.token)
        assertEquals("喵友0000", await<BaseResp<UserInfoModel?>> { vm.fetchUserInfo(it) }.data!!.nickname)
    }

    @Test
    fun profileAndLabelsAreSaved() {
        login()
        await<BaseResp<*>> { vm.setUserInfo(UserInfoModel(nickname = "小喵", birthday = "1990-08-01", sex = 2), it) }
        await<BaseResp<*>> { vm.saveLabel("11,21,", it) }
        val user = await<BaseResp<UserInfoModel?>> { vm.fetchUserInfo(it) }.data!!
        assertEquals("小喵", user.nickname)
        assertEquals(2, user.sex)
        // The constellation was never sent, so 狮子座 is what the server derives from the saved
        // birthday.
        assertEquals("狮子座", user.constellation!!.name)
        // The label string is comma-separated with a trailing comma; ids 11 and 21 come back as 开朗
        // and 旅行, in that order.
        assertEquals(listOf("开朗", "旅行"), user.tag_list!!.map { it.name })
    }
}
