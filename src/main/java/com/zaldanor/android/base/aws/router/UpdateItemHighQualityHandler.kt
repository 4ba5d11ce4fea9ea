/*
 * Works asynchronously: post starts the repository call with the request's item id and image URL.
 * It answers later through Router.onResponse under the request's id rather than by returning a
 * value.
 */
package com.zaldanor.android.base.aws.router

import androidx.lifecycle.Observer
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.aws.UpdateItemHighQualityRequest
import com.zaldanor.android.core.route.aws.UrlAws
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

/**
 * Records the uploaded full-size picture as the item's image; answers whether the server took it.
 */
class UpdateItemHighQualityHandler : RouteHandler<Boolean> {

    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type get no response at all.
        if (request is UpdateItemHighQualityRequest) {
            val result = ItemRepository.getInstance().uploadItemOriginalImageMethod(request.itemId, request.imageUrl)
            result.observeForever(object : Observer<Resource<UpdateItemOriginalImageUrlMessage>> {
                override fun onChanged(value: Resource<UpdateItemOriginalImageUrlMessage>) {
                    // The first value delivered decides the answer, which is true only for
                    // Status.SUCCESS. The observer then removes itself, so later values send no
                    // further response.
                    result.removeObserver(this)
                    Router.onResponse(request.id, value.status == Status.SUCCESS)
                }
            })
        }
    }

    override fun getUrl(): String {
        return UrlAws.URL_UPDATE_ITEM_HIGH_QUALITY
    }
}
