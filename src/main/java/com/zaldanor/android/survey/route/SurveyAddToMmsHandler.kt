/*
 * Serves the add-to-MMS route. It passes the request's fields to the item repository and turns the
 * first LiveData result into one answer, either the server's id or an error, both keyed by the
 * request id.
 */
package com.zaldanor.android.survey.route

import androidx.lifecycle.Observer
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.surveyEvent.SurveyAddToMmsRequest
import com.zaldanor.android.core.route.surveyEvent.UrlSurveyEvent
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.survey.AddToMmsMessage
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

/**
 * Registers an uploaded image with the server; answers the id the server gives it, or fails with the server's error.
 */
class SurveyAddToMmsHandler : RouteHandler<Long> {

    /**
     * Requests posted to this URL are the ones routed here.
     */
    override fun getUrl(): String = UrlSurveyEvent.URL_ADD_TO_MMS

    override fun post(request: RouteRequest<Long>) {
        // Other request types are dropped with no answer.
        if (request !is SurveyAddToMmsRequest) return
        val result = ItemRepository.getInstance().addToMmsMethod(
            request.itemType, request.imageUrl, request.extra, request.countryCode, request.photoFrom, request.fields
        )
        // There is no lifecycle owner here, so the observer is registered forever and removes
        // itself.
        result.observeForever(object : Observer<Resource<AddToMmsMessage>> {
            override fun onChanged(value: Resource<AddToMmsMessage>) {
                // The observer is removed first, so only the first result is answered.
                result.removeObserver(this)
                val data = value.data
                // A success with no data counts as an error.
                if (value.status == Status.SUCCESS && data != null) {
                    Router.onResponse(request.id, data.id)
                } else {
                    // When the result has no exception, a generic one is sent.
                    Router.onError(request.id, value.exception ?: IllegalStateException("no answer"))
                }
            }
        })
    }
}
