/*
 * Base for binary messages that carry a payload, a type byte and a flags byte, and that subclasses
 * run through execute.
 */
package unnamed;

/**
 * 表示一个可执行的二进制单元消息
 */
public abstract class BinaryPacket {
    /**
     * 消息负载
     */
    public byte[] payload;
    /**
     * 消息类型
     */
    public byte type;
    public byte flags;

    /**
     * 执行消息
     */
    public abstract void execute() throws Exception;
}
