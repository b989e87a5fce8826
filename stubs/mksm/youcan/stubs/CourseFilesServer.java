// Stand-in for the course files host that CoursesLoader downloads the course media from (its
// default address is a placeholder that serves nothing here). A small local HTTP server: every
// path /<course folder>/<file> gets a placeholder made by this code, a short WAV tone for the
// .mp3 sounds and a small solid PNG, coloured by its path, for the images.
// Start: java -cp <classes> mksm.youcan.stubs.CourseFilesServer [port]; then point the app at it
// by storing "http://<this machine>:<port>/" under "course_files_url" in its default preferences.
package mksm.youcan.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class CourseFilesServer {

    private final HttpServer server;

    /** Starts serving on 127.0.0.1 at the given port; 0 takes any free port. */
    public CourseFilesServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            byte[] body = parts.length == 3 && !parts[1].isEmpty() && !parts[2].isEmpty()
                    ? parts[2].endsWith(".mp3") ? wav() : png(exchange.getRequestURI().getPath().hashCode())
                    : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            exchange.close();
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A 64x64 PNG of one opaque colour. */
    static byte[] png(int rgb) throws IOException {
        int size = 64;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflater.write(0); // no filter
                for (int x = 0; x < size; x++) {
                    deflater.write(rgb >> 16);
                    deflater.write(rgb >> 8);
                    deflater.write(rgb);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB, deflate, no filter, no interlace
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return file.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** One second of a 440 Hz tone: 8 kHz, 8-bit mono PCM in a WAV file. */
    static byte[] wav() throws IOException {
        int rate = 8000;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + rate));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1)); // PCM
        out.writeShort(Short.reverseBytes((short) 1)); // mono
        out.writeInt(Integer.reverseBytes(rate));
        out.writeInt(Integer.reverseBytes(rate)); // bytes per second
        out.writeShort(Short.reverseBytes((short) 1)); // block align
        out.writeShort(Short.reverseBytes((short) 8)); // bits per sample
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(rate));
        for (int i = 0; i < rate; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return file.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        CourseFilesServer server = new CourseFilesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving course files at http://127.0.0.1:" + server.getPort() + "/");
    }
}
