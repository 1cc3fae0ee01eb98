/*
 * Report-comment request type with no members beyond those of BasePostRequest.
 */
package vps.smarteasy.data.network.model

class postReportCommentRequest : BasePostRequest()
