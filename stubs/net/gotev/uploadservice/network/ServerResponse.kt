// Stand-in for Android Upload Service 4's net.gotev.uploadservice.network.ServerResponse (4.x is not served).
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val body: ByteArray)
