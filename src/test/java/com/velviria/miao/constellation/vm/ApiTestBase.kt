package com.velviria.miao.constellation.vm

import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.model.LoginModel
import com.velviria.miao.constellation.server.ApiServer
import com.velviria.miao.constellation.vm.login.LoginVM
import com.velviria.miao.constellation.vm.me.MeVM
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowLooper

/** Runs the view models against the stand-in API server, one fresh server per test. */
abstract class ApiTestBase {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // Each test gets its own server, so the base URL property is set again on every start.
        server = ApiServer.start()
        System.setProperty("api.base.url", server.url())
        // Clears any token a previous test stored, so every test starts logged out.
        MMKV.mmkvWithID("base").encode("token", "")
    }

    @After
    fun stopServer() = server.stop()

    /** Starts a view-model call and runs the main looper until its callback has the result. */
    fun <T> await(call: ((T) -> Unit) -> Unit): T {
        // A list the callback can add to; single() below fails when the callback ran zero times or
        // more than once.
        val result = arrayListOf<T>()
        call { result.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            // Runs the callbacks posted to the main looper; the sleep gives the network threads
            // time to answer. The wait is capped at 10 s.
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return result.single()
    }

    /** Runs the main looper, its clock moving on, until [cond] holds (10 s at most), then asserts it. */
    fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            // Each pass also moves the looper clock on by 100 ms, so delayed posts run too.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // Checked once more after the loop, so a timeout fails here rather than passing silently.
        org.junit.Assert.assertTrue(cond())
    }

    /** Logs in by phone code through LoginVM and stores the token as the login screen does. */
    fun login(phone: String = "13900000001"): String {
        val vm = LoginVM()
        // The code must be sent first; codeFor reads what the server issued for this phone.
        await<BaseResp<Any?>> { vm.sendCode(phone, "0086", it) }
        val token = await<BaseResp<LoginModel?>> { vm.loginByCode(phone, "0086", server.codeFor("0086", phone), it) }.data!!.token
        MMKV.mmkvWithID("base").encode("token", token)
        return token
    }

    /** Adds a profile file through MeVM and returns it as the file list gives it back. */
    fun addFile(name: String, birthday: String, stamp: String): FileDataModel {
        val vm = MeVM()
        await<BaseResp<*>> { vm.addFile(name, 1, birthday, "00:00~00:59", stamp, 1, "广东", "深圳", "南山", "154", "", it) }
        // The new file is taken to be the last on page 1.
        return await<BaseResp<ListModel<FileDataModel>>> { vm.getFileList(1, it) }.data!!.list.last()
    }
}
