/*
 * Route handler and event subscriber that both start CoreActivity. It reads the source from the
 * request, or uses "paywall_close" when the trigger is the event. Each instance registers with the
 * default EventBus as it is built, so every built instance also answers the event on the main
 * thread. The route always reports success.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.data.events.OpenCoreActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opens the camera screen over the top activity, on OpenCoreActivityRequest and on the
 * OpenCoreActivityEvent that a closing paywall posts.
 */
class OpenCoreActivityHandler : RouteHandler<Boolean> {

    init {
        // Runs once per instance, so two instances would each start the screen for a single event.
        EventBus.getDefault().register(this)
    }

    override fun getUrl(): String = UrlRouter.URL_OPEN_CORE_ACTIVITY

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // A request of another type passes a null source, and the context is used even when it is
        // not an Activity.
        CoreActivity.start(AppContext.peekContext(), (request as? OpenCoreActivityRequest)?.from)
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenCoreActivityEvent(event: OpenCoreActivityEvent) {
        CoreActivity.start(AppContext.peekContext(), "paywall_close")
    }
}
