// Stand-in for the Baidu location SDK's Address (BDLocation.getAddress()): the full address text.
package com.baidu.location;

public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return String.valueOf(address);
    }
}
