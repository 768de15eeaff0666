// Stand-in for Google Play Billing (billing-ktx): the result of a product query.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
