/*
 * Gives view models three coroutine scopes (main, IO and default dispatchers) sharing one
 * supervisor job, plus callback slots and a loading flag. The screen must assign each lateinit
 * callback before anything calls it.
 */
package com.altatia.smartone.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

open class BaseViewModel : ViewModel() {

    lateinit var tost:(String)->Unit
    lateinit var toastString:(String)->Unit
    lateinit var toastResource:(Int)->Unit
    lateinit var loading:(Boolean)->Unit
    lateinit var load:(Boolean)->Unit
    val loadding: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Supervisor job: a failing child does not cancel its siblings or the scopes.
     */
    val job: CompletableJob = SupervisorJob()
    val uiContext: MainCoroutineDispatcher = Dispatchers.Main
    val ioContext: CoroutineDispatcher = Dispatchers.IO
    val defaultContext: CoroutineDispatcher = Dispatchers.Default
    val uiScope = CoroutineScope(uiContext + job)
    val ioScope = CoroutineScope(ioContext + job)
    val defaultScope = CoroutineScope(defaultContext + job)

    /**
     * All three scopes share job, so the first call already cancels every child. The job itself
     * stays active, so the scopes still accept new launches.
     */
    fun onDestroyView() {
        uiScope.coroutineContext.cancelChildren()
        ioScope.coroutineContext.cancelChildren()
        defaultScope.coroutineContext.cancelChildren()
    }
}
