/*
 * Sets up process-wide services when the Android application starts: image loading through Fresco
 * and a Koin dependency container. onCreate builds one Koin module that binds four shared
 * singletons, twelve repository factories and eighteen view models, then starts Koin with it so
 * screens can resolve their dependencies. The module only records definitions. Instances are
 * created later, when something first requests them, so the order of lines inside the module does
 * not set the order of construction.
 */
package com.app.farjad.source.goldmarket

import android.app.Application
import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.database.AppDatabase
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.data.repository.AuthRepository
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.data.repository.CategoryRepository
import com.app.farjad.source.goldmarket.data.repository.CommentsRepository
import com.app.farjad.source.goldmarket.data.repository.FavoriteRepository
import com.app.farjad.source.goldmarket.data.repository.HomeRepository
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.data.repository.ProductDetailRepository
import com.app.farjad.source.goldmarket.data.repository.ProductListRepository
import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.data.repository.ShopRepository
import com.app.farjad.source.goldmarket.feature.account.AccountViewModel
import com.app.farjad.source.goldmarket.feature.auth.AuthViewModel
import com.app.farjad.source.goldmarket.feature.checkout.CheckoutViewModel
import com.app.farjad.source.goldmarket.feature.comments.CommentsListViewModel
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentViewModel
import com.app.farjad.source.goldmarket.feature.favorites.FavoriteViewModel
import com.app.farjad.source.goldmarket.feature.main.MainViewModel
import com.app.farjad.source.goldmarket.feature.main.cart.CartViewModel
import com.app.farjad.source.goldmarket.feature.main.category.CategoryViewModel
import com.app.farjad.source.goldmarket.feature.main.home.HomeViewModel
import com.app.farjad.source.goldmarket.feature.main.profile.ProfileViewModel
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryViewModel
import com.app.farjad.source.goldmarket.feature.order.orderDetail.OrderDetailViewModel
import com.app.farjad.source.goldmarket.feature.product.ProductDetailViewModel
import com.app.farjad.source.goldmarket.feature.productList.ProductListViewModel
import com.app.farjad.source.goldmarket.feature.requests.RequestViewModel
import com.app.farjad.source.goldmarket.feature.shipping.ShippingViewModel
import com.app.farjad.source.goldmarket.feature.shop.ShopViewModel
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.facebook.drawee.backends.pipeline.Fresco
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App: Application(){

    /**
     * Runs once per process before any activity is created, which is why both libraries are
     * initialized here. Koin must be started before any component asks it for a dependency.
     */
    override fun onCreate() {
        super.onCreate()
        // Fresco must be initialized before any of its drawee views is inflated, so this call
        // comes before everything else.
        Fresco.initialize(this)

        val myModules = module {

            //single
            single(definition = ApiServiceDefinition)

            // this@App is required because inside the module block the receiver is the Koin
            // Module, so a plain this would not be the Application. The prefs definition gets the
            // Application context, which lives as long as the process.
            single(definition = PrefsDefinition(this@App))

            // The database and its DAO are singletons, so every repository that asks for them
            // within this container shares one instance.
            single(definition = AppDatabaseDefinition)
            single(definition = AppDaoProvider)

            //factory
            factory(definition = HomeRepositoryProvider)
            // Factories build a new repository on every request. Any state a repository keeps is
            // therefore not shared between the view models that inject it, though they still share
            // the singletons above.
            factory(definition = CartRepositoryProvider)
            factory(definition = CategoryRepositoryProvider)
            factory(definition = ShopRepositoryProvider)
            factory(definition = ProfileRepositoryProvider)
            factory(definition = OrderRepositoryDefinition)
            factory(definition = ProductDetailRepositoryDefinition)
            factory(definition = CommentsRepositoryDefinition)
            factory(definition = AccountRepositoryDefinition)
            factory(definition = ProductListRepositoryDefinition)
            factory(definition = AuthRepositoryDefinition)
            factory(definition = FavoriteRepositoryDefinition)

            //viewModel
            viewModel(definition = MainViewModelDefinition)
            // viewModel definitions go through Android's ViewModel machinery, so one instance
            // lives per owning activity or fragment scope and survives configuration changes.
            viewModel(definition = HomeViewModelDefinition)
            viewModel(definition = CartViewModelDefinition)
            viewModel(definition = RequestViewModelDefinition)
            viewModel(definition = OrderHistoryViewModelDefinition)
            viewModel(definition = ProfileViewModelDefinition)
            viewModel(definition = AuthViewModelDefinition)
            viewModel(definition = AccountViewModelDefinition)
            viewModel(definition = CategoryViewModelDefinition)
            viewModel(definition = ProductListViewModelDefinition)
            viewModel(definition = ShippingViewModelDefinition)
            viewModel(definition = FavoriteViewModelDefinition)
            viewModel(definition = ProductDetailViewModelDefinition)
            viewModel(definition = ShopViewModelDefinition)
            viewModel(definition = OrderDetailViewModelDefinition)
            viewModel(definition = CommentsListViewModelDefinition)
            viewModel(definition = AddCommentViewModelDefinition)
            viewModel(definition = CheckoutViewModelDefinition)
        }

        // startKoin may run only once per process, and a second call throws. It has to stay in
        // Application.onCreate rather than in an activity.
        startKoin {
            // Registers the Application as Koin's Android context, which definitions can retrieve
            // through androidContext().
            androidContext(this@App)
            modules(myModules)
        }
    }
}
