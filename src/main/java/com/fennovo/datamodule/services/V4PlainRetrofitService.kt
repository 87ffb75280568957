/*
 * Empty interface that declares no endpoints or other members.
 */
package com.fennovo.datamodule.services

interface V4PlainRetrofitService
