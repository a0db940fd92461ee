/*
 * Runs error correction over one block of codewords in a byte array and writes the corrected data
 * back in place. The block can be the whole run or, for interleaved data, only its even or odd
 * positions. The selected codewords are packed into an int array and corrected over the
 * 256-element Galois field; only data positions are copied back.
 */
package app.codec;

import app.decoding.DecodeException;
import app.errorcorrection.CorrectionException;
import app.errorcorrection.ErrorCorrectionDecoder;
import app.errorcorrection.GaloisField;

public final class InterleavedDataDecoder {

    public final ErrorCorrectionDecoder decoder;

    public InterleavedDataDecoder() {
        decoder = new ErrorCorrectionDecoder(GaloisField.FIELD_256);
    }

    /**
     * 交叉解码
     *
     * @param offset          偏移量
     * @param dataCodewords   所有数据码字数量
     * @param ecCodewords     所有纠错码字数量
     * @param numCodewords    0 处理全部码字，1 只处理偶数下标的码字，2 只处理奇数下标的码字
     * @param codewordBytes   交叉数据字节流
     * @throws DecodeException 纠错失败时抛出
     */
    public final void decode(int offset, int dataCodewords, int ecCodewords, int numCodewords, byte[] codewordBytes) throws DecodeException {
        int totalLength = dataCodewords + ecCodewords;

        int step = numCodewords == 0 ? 1 : 2;
        // Example: 6 data and 4 ec codewords with numCodewords 2 pack positions 1, 3, 5, 7 and 9
        // into 5 slots and correct them with 2 ec codewords.
        int[] codewordsInts = new int[totalLength / step];
        for (int i = 0; i < totalLength; i++) {
            if (numCodewords == 0 || i % 2 == numCodewords - 1) {
                codewordsInts[i / step] = codewordBytes[i + offset] & 0xFF;
            }
        }

        try {
            decoder.decode(codewordsInts, ecCodewords / step);
        } catch (CorrectionException ignored) {
            // A correction failure surfaces as DecodeException and leaves codewordBytes unchanged.
            throw DecodeException.getInstance();
        }

        for (int j = 0; j < dataCodewords; j++) {
            if (numCodewords == 0 || j % 2 == numCodewords - 1) {
                codewordBytes[j + offset] = (byte) codewordsInts[j / step];
            }
        }

    }

}
