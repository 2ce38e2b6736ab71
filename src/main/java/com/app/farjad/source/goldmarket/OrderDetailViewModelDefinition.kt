/*
 * Builds an OrderDetailViewModel for Koin from one dependency resolved from the scope and a Bundle
 * that the caller passes in.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import com.app.farjad.source.goldmarket.feature.order.orderDetail.OrderDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, OrderDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderDetailViewModel {
        // The Bundle must be passed first, since destructuring takes parameter zero.
        val (bundle: Bundle) = parameters
        return OrderDetailViewModel(scope.get(), bundle)
    }

}
