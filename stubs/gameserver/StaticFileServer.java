package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;

/**
 * Stand-in for the game's version and resource server: a static file server on this machine that
 * serves one folder, with HTTP Range requests for resumed downloads. The query string is ignored.
 * Run alone: java -cp target/classes gameserver.StaticFileServer FOLDER [PORT]
 */
public class StaticFileServer
{
	private final HttpServer mServer;
	private final File mRoot;

	public StaticFileServer(File root, int port) throws IOException
	{
		mRoot = root.getCanonicalFile();
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		mServer.createContext("/", this::Serve);
		mServer.start();
	}

	public void Stop()
	{
		mServer.stop(0);
	}

	private void Serve(HttpExchange exchange) throws IOException
	{
		try
		{
			File file = new File(mRoot, exchange.getRequestURI().getPath()).getCanonicalFile();
			if (!file.getPath().startsWith(mRoot.getPath()) || !file.isFile())
			{
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			long length = file.length();
			long start = 0;
			int status = 200;
			String range = exchange.getRequestHeaders().getFirst("Range");
			if (range != null && range.startsWith("bytes="))
			{
				start = Long.parseLong(range.substring(6, range.indexOf('-')));
				if (start >= length)
				{
					exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
					exchange.sendResponseHeaders(416, -1);
					return;
				}
				status = 206;
				exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
			}
			boolean head = "HEAD".equals(exchange.getRequestMethod());
			exchange.sendResponseHeaders(status, head ? -1 : length - start);
			if (head)
			{
				return;
			}
			try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody())
			{
				in.seek(start);
				byte[] buffer = new byte[8192];
				int len;
				while ((len = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, len);
				}
			}
		}
		finally
		{
			exchange.close();
		}
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 18086;
		new StaticFileServer(new File(args[0]), port);
		System.out.println("serving " + args[0] + " on 127.0.0.1:" + port);
	}
}
