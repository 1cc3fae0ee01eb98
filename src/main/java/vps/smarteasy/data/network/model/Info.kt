/*
 * Gson-mapped query metadata: hosts tried, speculative execution count, achieved consistency,
 * queried host and schema agreement flag.
 */
package vps.smarteasy.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the JSON stays null.
 */
data class Info(

	@field:SerializedName("triedHosts")
	val triedHosts: TriedHosts? = null,

	@field:SerializedName("speculativeExecutions")
	val speculativeExecutions: Int? = null,

	@field:SerializedName("achievedConsistency")
	val achievedConsistency: Int? = null,

	@field:SerializedName("queriedHost")
	val queriedHost: String? = null,

	@field:SerializedName("isSchemaInAgreement")
	val isSchemaInAgreement: Boolean? = null
)
