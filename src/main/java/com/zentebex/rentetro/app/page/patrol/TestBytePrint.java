/*
 * Prints a sample frame holding an XML PatrolDevice document stamped with the current time. main
 * builds the XML, prepends a fixed 15-byte header whose fifth and sixth bytes hold the XML length
 * low byte first, and prints both the length and the frame; hexStringToByteArray supplies the two
 * length bytes.
 */
package com.zentebex.rentetro.app.page.patrol;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestBytePrint {
    public static void main(String[] args) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        // 用日期对象生成一个字符串
        String dateString = dateFormat.format(new Date());
        StringBuilder stringBuilder = new StringBuilder();
        String xmlHead = "<?xml version='1.0' encoding='utf-8'?>\n";
        stringBuilder.append(xmlHead);
        String xmlStr = "<PatrolDevice>\n" +
                "\t<Type>1002</Type>\n" +
                "\t<Command>1</Command>\n" +
                "\t<Time>" + dateString + "</Time>\n" +
                "\t<Items/>\n";
        stringBuilder.append(xmlStr);
        String xmlEnd = "</PatrolDevice>\n";
        stringBuilder.append(xmlEnd);
        // The length sent below is the string's char count, which matches bytes.length only while
        // every character encodes to one byte.
        byte[] bytes = stringBuilder.toString().getBytes();

        System.out.println("xmllen:   " + stringBuilder.toString().length());
        byte[] bytes1 = hexStringToByteArray(stringBuilder.toString().length());
        List<Byte> byteList = new ArrayList<>();
        byteList.add((byte) 0xEB);
        byteList.add((byte) 0x90);
        byteList.add((byte) 0xEB);
        byteList.add((byte) 0x90);

        // bytes1 is high byte first, so index 1 goes in first: 300 chars give bytes1 {0x01, 0x2C}
        // and the frame gets 0x2C, 0x01.
        byteList.add(bytes1[1]);

        byteList.add(bytes1[0]);
        // 0x01 plus eight zero bytes end the header before the XML.
        byteList.add((byte) 0x01);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        byteList.add((byte) 0x00);
        for (byte tmp : bytes) {
            byteList.add(tmp);
        }
        byte[] temByteArray = new byte[byteList.size()];

        for (int i = 0; i < byteList.size(); i++) {
            temByteArray[i] = byteList.get(i);
        }
        System.out.println("xml print:   " + new String(temByteArray));
    }


    /**
     * Each pair of %04X hex digits becomes a byte, so 10 gives {0x00, 0x0A}. Five-digit values
     * (0x10000 to 0xFFFFF) throw StringIndexOutOfBoundsException on the last pair, and negative
     * values give four bytes.
     */
    public static byte[] hexStringToByteArray(int len) {
        String str = String.format("%04X", len);  //输出： 000A

        List<Byte> byteList = new ArrayList<>();

        for (int i = 0; i < str.length(); i += 2) {
            // 每次都取两位。ff-> f  f高四位，f是低四位

            byte b = (byte) Integer.parseInt(str.substring(i, i + 2), 16);

            byteList.add((Byte) b);

        }

        byte[] temByteArray = new byte[byteList.size()];

        for (int i = 0; i < byteList.size(); i++) {
            temByteArray[i] = byteList.get(i);
        }
        return temByteArray;
    }
}
