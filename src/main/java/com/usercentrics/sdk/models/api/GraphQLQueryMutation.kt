/*
 * Same serializable GraphQL request shape as GraphQLQuery, but its nullable variables are
 * SaveConsentsVariables.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables?
)
