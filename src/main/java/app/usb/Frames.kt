/*
 * Models the byte frames exchanged with the USB reader as two value classes. CommandFrame is an
 * outgoing command that toBytes lays out in field order, and ResponseFrame holds a reply split
 * into its fields. Both compare and hash their byte arrays by content, not identity, so frames
 * built from equal bytes are equal and hash alike. Their toString output shows the control byte as
 * eight binary digits and codes in hex for logging.
 */
package app.usb

object Frames {
  class CommandFrame(
    val cmdCtrl: Byte,
    val devCode: Byte,
    @JvmField val cmdCode: Byte,
    val length: Byte,
    val param: ByteArray,
    checksum: ByteArray?
  ) {
    val checksum: ByteArray? = checksum

    fun toBytes(): ByteArray {
      // Header bytes come first, then param; e.g. cmdCtrl 0x01, devCode 0x02, cmdCode 0x10, length
      // 0x01 and param [0x05] give [1, 2, 16, 1, 5].
      val arl = byteArrayOf(cmdCtrl, devCode) + cmdCode + length + param
      // A null checksum adds nothing, so the frame then ends with param.
      return arl + (checksum ?: byteArrayOf())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommandFrame) return false

      if (cmdCtrl != other.cmdCtrl) return false
      if (devCode != other.devCode) return false
      if (cmdCode != other.cmdCode) return false
      if (length != other.length) return false
      // arrays are compared by content, as hashCode hashes them
      if (!param.contentEquals(other.param)) return false
      // contentEquals on nullable arrays treats two nulls as equal and a null against a non-null
      // as unequal, which matches the 0 hash used for a null checksum.
      if (!checksum.contentEquals(other.checksum)) return false

      return true
    }

    override fun hashCode(): Int {
      // Bytes widen with their sign, so 0x80 contributes -128; equal frames still hash the same.
      var result = cmdCtrl.toInt()
      result = 31 * result + devCode
      result = 31 * result + cmdCode
      result = 31 * result + length
      result = 31 * result + param.contentHashCode()
      result = 31 * result + (checksum?.contentHashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      // Padding only matters for values 0..127, e.g. 5 becomes 00000101; a negative byte widens
      // with its sign to an Int whose binary string already has 32 digits.
      val cmdCtrlBin = String.format("%8s", Integer.toBinaryString(cmdCtrl.toInt())).replace(' ', '0')
      val cmdCd = String.format("Ox%02X", cmdCode)
      return "CommandFrame(cmdCtrl=$cmdCtrlBin, devCode=$devCode, cmdCode=$cmdCd, len=$length, param=${param.contentToString()}, checksum=${checksum.contentToString()})"
    }
  }

  class ResponseFrame(
    val ctrlFlags: Byte,
    val devCode: Byte,
    @JvmField val cmdCode: Byte,
    val length: Byte,
    @JvmField val status: Byte?,
    @JvmField val data: ByteArray,
    checksum: ByteArray?
  ) {
    val checksum: ByteArray? = checksum

    override fun toString(): String {
      val ctrlFlags = String.format("%8s", Integer.toBinaryString(ctrlFlags.toInt())).replace(' ', '0')
      val cmdCd = String.format("Ox%02X", cmdCode)
      val len = String.format("Ox%02X", length)
      val stat = String.format("Ox%02X", status)
      return "ResponseFrame(ctrlFlags=$ctrlFlags, devCode=$devCode, cmdCode=$cmdCd, len=$len, status=$stat, data=${data.contentToString()}, checksum=${checksum.contentToString()})"
    }


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ResponseFrame

      if (ctrlFlags != other.ctrlFlags) return false
      if (devCode != other.devCode) return false
      if (cmdCode != other.cmdCode) return false
      if (length != other.length) return false
      if (status != other.status) return false
      if (!data.contentEquals(other.data)) return false
      // A null checksum matches only another null, and two non-null checksums must match by
      // content.
      if (checksum != null) {
        if (other.checksum == null) return false
        if (!checksum.contentEquals(other.checksum)) return false
      } else if (other.checksum != null) return false

      return true
    }

    override fun hashCode(): Int {
      var result = ctrlFlags.toInt()
      result = 31 * result + devCode
      result = 31 * result + cmdCode
      result = 31 * result + length
      // A null status hashes as 0, the same as status 0; equals still tells the two apart.
      result = 31 * result + (status?.toInt() ?: 0)
      result = 31 * result + data.contentHashCode()
      result = 31 * result + (checksum?.contentHashCode() ?: 0)
      return result
    }
  }
}
