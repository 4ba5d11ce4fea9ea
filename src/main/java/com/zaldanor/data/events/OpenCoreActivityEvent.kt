package com.zaldanor.data.events

/**
 * EventBus event: open the camera screen.
 */
class OpenCoreActivityEvent
