SOURCES = $(shell find src stubs -name '*.java')
RUN = java -Dfile.encoding=UTF-8 -cp classes net.minecraft.client.Minecraft 0.5 0.25

combat_clarity.jar: $(SOURCES) src/main/resources/fabric.mod.json
	javac -encoding UTF-8 -d classes $(SOURCES)
	jar cf $@ -C classes studio -C src/main/resources fabric.mod.json

test: combat_clarity.jar
	$(RUN) A:1530:0 B:20:0:hidden C:-1:1 D:40:0 | diff - src/test/frame.txt
	test "$$($(RUN) A:20:0 /clarity; echo $$?)" = 0
	@echo "2 passed, 0 failed"

.PHONY: test
