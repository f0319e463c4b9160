package SevenZip;

/**
 * Stand-in for the LZMA SDK's progress interface, which no registry serves. The decoding itself is
 * done by org.tukaani:xz in FileDecompressWithLZMA, which reports through this interface.
 */
public interface ICodeProgress
{
	void SetProgress(long inSize, long outSize);
}
