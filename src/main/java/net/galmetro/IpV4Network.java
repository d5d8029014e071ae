/*
 * Parses a dotted IPv4 address and netmask into 32-bit ints and derives the network and broadcast
 * addresses from them. parseAddress packs the four octets with the first octet in the highest
 * byte, and the constructor rejects masks whose set bits are not contiguous.
 */
package net.galmetro;

import helpers.FragmentTransactionHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IpV4Network {
    public final int address;
    public final int netmask;
    public final int network;
    public final int broadcast;

    public IpV4Network(String address, String netmask) {
        this.address = parseAddress(address);
        // The netmask goes through the same pattern and range checks as the address before its
        // shape is tested.
        this.netmask = parseAddress(netmask);

        // the set bits of the netmask must form one contiguous block starting at the top bit
        if ((-this.netmask & this.netmask) - 1 != ~this.netmask) {
            throw new IllegalArgumentException(String.format("Could not parse [%s]", netmask));
        }

        this.network = this.address & this.netmask;
        this.broadcast = this.network | ~this.netmask;
    }

    public static int parseAddress(String addressString) {
        Matcher matcher = ADDRESS_PATTERN.matcher(addressString);

        if (!matcher.matches()) {
            throw new IllegalArgumentException(String.format("Could not parse [%s]", addressString));
        }

        int address = 0;

        for (int i = 1; i <= 4; i++) {
            // The pattern admits up to three digits, so values such as 300 match and are then
            // rejected by the range check.
            int n = Integer.parseInt(matcher.group(i));

            if (n < 0 || n > 255) {
                throw new IllegalArgumentException(FragmentTransactionHelper.concat("Value [", n, "] not in range [0,255]"));
            }

            address |= ((n & 0xff) << 8 * (4 - i));
        }

        return address;
    }

    /**
     * matches() requires the whole string to fit, so surrounding spaces or a trailing prefix
     * length are rejected.
     */
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");

    static {
        Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})/(\\d{1,2})");
    }
}
