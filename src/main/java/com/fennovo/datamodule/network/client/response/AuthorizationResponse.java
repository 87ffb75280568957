/*
 * An empty interface with no members, usable only as a common type.
 */
package com.fennovo.datamodule.network.client.response;

public interface AuthorizationResponse {
}
