/*
 * Runs diceInfoCall on the IO dispatcher and passes its BaseResp<DiceInfoModel> result to the
 * callback.
 */
package com.velviria.miao.constellation.vm.home

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.DiceInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeVMGetDiceInfo1(private val vm: HomeVM, private val callBack: (BaseResp<DiceInfoModel>) -> Unit) {
    suspend fun invokeSuspend() {

        val resp: BaseResp<DiceInfoModel> = withContext(Dispatchers.IO) {
            diceInfoCall()
        }

        // Runs after withContext returns, so on the caller's context rather than IO.
        callBack(resp)
    }
}
