package com.fennovo.datamodule.model.util;

/**
 * A quick address offered by the server; it carries the same fields as any server address.
 */
public class AddressNameQuick extends AddressNameServer {
}
